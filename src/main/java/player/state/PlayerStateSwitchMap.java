/*
 * Builds a lookup table so that switch statements can branch on PlayerState through fixed case
 * numbers rather than raw ordinals.
 */
package player.state;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;

// Maps player states to the case indices used by switch statements.
public final class PlayerStateSwitchMap {
    /**
     * Sized to the enum, so every state has a slot; states other than ENDED, PAUSED and PLAYING
     * keep 0 and fall to a switch's default branch.
     */
    public static final int[] $SwitchMap$com$pierfrancescosoffritti$androidyoutubeplayer$core$player$PlayerConstants$PlayerState = new int[PlayerConstants.PlayerState.values().length];

    static {
        $SwitchMap$com$pierfrancescosoffritti$androidyoutubeplayer$core$player$PlayerConstants$PlayerState[PlayerConstants.PlayerState.ENDED.ordinal()] = 1;
        $SwitchMap$com$pierfrancescosoffritti$androidyoutubeplayer$core$player$PlayerConstants$PlayerState[PlayerConstants.PlayerState.PAUSED.ordinal()] = 2;
        $SwitchMap$com$pierfrancescosoffritti$androidyoutubeplayer$core$player$PlayerConstants$PlayerState[PlayerConstants.PlayerState.PLAYING.ordinal()] = 3;
    }
}
