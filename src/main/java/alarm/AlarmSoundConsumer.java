/*
 * Receives the resolved alarm URI and starts a looping MediaPlayer on the owning AlarmPlayer,
 * which onStop later stops.
 */
package alarm;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;

import io.reactivex.rxjava3.functions.Consumer;

public final class AlarmSoundConsumer implements Consumer {
    public final AlarmPlayer owner;

    public AlarmSoundConsumer(AlarmPlayer mediaPlayerManager) {
        this.owner = mediaPlayerManager;
    }

    @Override
    public final void accept(Object obj) {
        Uri uri = (Uri) obj;
        AlarmPlayer alarmPlayer = this.owner;
        Context context = alarmPlayer.context;
        alarmPlayer.mediaPlayer = MediaPlayer.create(context, uri);
        if (alarmPlayer.mediaPlayer == null) {
            // MediaPlayer.create returns null when the URI cannot be played; type 4 is TYPE_ALARM,
            // and if that also fails no player is started and mediaPlayer stays null.
            alarmPlayer.mediaPlayer = MediaPlayer.create(context, RingtoneManager.getDefaultUri(4));
            if (alarmPlayer.mediaPlayer == null) {
                return;
            }
        }
        alarmPlayer.mediaPlayer.setVolume(1.0f, 1.0f);
        alarmPlayer.mediaPlayer.setLooping(true);
        alarmPlayer.mediaPlayer.start();
    }
}
