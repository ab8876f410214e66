/*
 * Plays the video named by the navigation arguments in a dialog, or as plain content when not
 * shown as a dialog. When the view is created, the player view is made a lifecycle observer, and
 * once the player is ready it loads the video, attaches a tracker and toggles fullscreen. When the
 * view is destroyed, a watch percentage is sent to the parent fragment if both a tracker and a FAQ
 * id exist. Then the binding and tracker are cleared. The tracker exists only after the player
 * became ready, so closing earlier reports nothing.
 */
package com.alveza.mhcpanel.common_ui.youtubeplayer.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import com.alveza.mhcpanel.common_ui.R
import com.alveza.mhcpanel.common_ui.base.SehatSathiDialogFragment
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import app.databinding6.YouTubePlayerBinding
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.ui3.forwardToParentFragment
import app.youtube2.YouTubePlayerDialogFragmentArgs as YouTubePlayerDialogArgs

class YouTubePlayerDialogFragment : SehatSathiDialogFragment() {
    private val args: YouTubePlayerDialogArgs by navArgs()
    private var binding: YouTubePlayerBinding? = null
    private var watchTracker: YouTubePlayerTracker? = null

    /**
     * The dialog starts empty; its content view is attached in onCreateView.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        MaterialAlertDialogBuilder(requireContext()).create()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<YouTubePlayerBinding>(
            layoutInflater,
            R.layout.dialog_fragment_youtube,
            container,
            false
        ).apply { lifecycleOwner = viewLifecycleOwner }

        // When showsDialog is false, no dialog is used and the returned root becomes ordinary
        // fragment content.
        if(showsDialog) (dialog as AlertDialog).setView(requireNotNull(binding).root)

        return binding?.root
    }

    /**
     * Example: currentSecond 30 and videoDuration 120 give 30 / 120 * 100 = 25; a duration of 0
     * reports 0 instead of dividing by zero.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        // Reports how much of the video was watched
        watchTracker?.let { watchTracker ->
            args.faqId?.let { faqId ->
                forwardToParentFragment(
                    bundleOf(
                        "WATCH_FAQ_ID" to faqId,
                        "WATCH_PERCENTAGE" to if (watchTracker.videoDuration > 0f) watchTracker.currentSecond / watchTracker.videoDuration * 100 else 0f
                    )
                )
            }
        }

        // These are cleared only after the report, because the report reads the tracker.
        binding = null
        watchTracker = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireNotNull(binding).playerView.let { playerView: YouTubePlayerView ->
            lifecycle.addObserver(playerView)
            playerView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
                override fun onReady(youTubePlayer: YouTubePlayer) {
                    // Playback starts at second 0.
                    youTubePlayer.loadVideo(args.videoId, 0f)
                    watchTracker = YouTubePlayerTracker()
                    watchTracker?.let {
                        youTubePlayer.addListener(it)
                    } ?: return

                    // Fullscreen is toggled only after the tracker is attached.
                    youTubePlayer.toggleFullscreen()
                }
            })
        }
    }
}
