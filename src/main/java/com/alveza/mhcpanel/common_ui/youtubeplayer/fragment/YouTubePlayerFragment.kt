/*
 * Inflates the player layout through data binding and, once the views exist, registers the player
 * view as an observer of the fragment's own lifecycle and attaches a player listener that is given
 * this fragment.
 */
package com.alveza.mhcpanel.common_ui.youtubeplayer.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.alveza.mhcpanel.common_ui.R
import com.alveza.mhcpanel.common_ui.base.SehatSathiFragment
import app.databinding6.YoutubePlayerBindingBase as YoutubePlayerBinding
import app.youtube.args.YouTubeFragmentListener

class YouTubePlayerFragment: SehatSathiFragment<YoutubePlayerBinding>() {

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): YoutubePlayerBinding {
        val v = DataBindingUtil.inflate<YoutubePlayerBinding>(
            inflater,
            R.layout.fragment_youtube_player,
            container,
            false
        )
        // Binding updates follow the view lifecycle, so they stop when the view is destroyed even
        // if the fragment lives on.
        v.lifecycleOwner = viewLifecycleOwner
        return v
    }

    override fun initViews(binding: YoutubePlayerBinding, savedInstanceState: Bundle?) {
        // The fragment lifecycle, not the view lifecycle, drives the player view here.
        lifecycle.addObserver(requireBinding().playerView)
        binding.playerView.addYouTubePlayerListener(YouTubeFragmentListener(this))
    }
}
