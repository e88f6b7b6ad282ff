package unnamed;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;

/**
 * Plays the announcement sound (the given one, or the default notification sound) with the
 * context it holds; a new sound stops the one playing.
 */
public final class ContextHolder {
    public final Context context;
    public MediaPlayer player;

    public ContextHolder(Context context) {
        this.context = context;
    }

    public void playSound(Uri sound) {
        stop();
        Uri uri = sound != null ? sound : RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        MediaPlayer mediaPlayer = uri != null ? MediaPlayer.create(context, uri) : null;
        if (mediaPlayer != null) {
            player = mediaPlayer;
            mediaPlayer.setOnCompletionListener(mp -> stop());
            mediaPlayer.start();
        }
    }

    /**
     * Default-argument form: bit 0 of mask means no sound was given.
     */
    public static void playSound$default(ContextHolder holder, Uri sound, int mask, Object marker) {
        if ((mask & 1) != 0) {
            sound = null;
        }
        holder.playSound(sound);
    }

    public void stop() {
        MediaPlayer mediaPlayer = player;
        player = null;
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }
}
