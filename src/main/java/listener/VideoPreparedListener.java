/*
 * Sets a video's player to loop once it is prepared, so playback restarts each time it reaches the
 * end.
 */
package listener;

import android.media.MediaPlayer;
import android.widget.VideoView;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {

    public VideoPreparedListener(final VideoView videoView) {
    }

    @Override
    public void onPrepared(final MediaPlayer player) {
        player.setLooping(true);
    }
}
