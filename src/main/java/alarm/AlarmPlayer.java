/*
 * Plays an alarm sound in response to the LockTaskListener start and stop calls. onStart saves the
 * music stream volume and raises it to the maximum. It then resolves a sound URI: a cached
 * alarm.mp3 shared through a FileProvider, or one downloaded into that file through an RxJava
 * Single chain, with the default notification sound as the fallback. The URI goes to
 * AlarmSoundConsumer, which creates and starts mediaPlayer on this object. onStop stops and
 * releases that player and puts the saved volume back, so onStart must run first for savedVolume
 * to hold a real value.
 */
package alarm;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.compose.material.PrintErrorConsumer;
import androidx.core.content.FileProvider;

import download.AlarmDownloadFunction;
import download.AlarmDownloadResultFunction;
import download.AlarmFileCallback;
import download.AlarmFileSaveFunction;
import download.AlarmFileUriFunction;
import download.AlarmSoundStorage;

import io.reactivex.rxjava3.core.Single;

import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;

import java.io.File;
import java.io.IOException;

import locktask.LockTaskListener;

import pl.solberia.mimetec.Solberia;
import pl.solberia.mimetec.data.http.api.DownloadsApi;

public final class AlarmPlayer implements LockTaskListener {
    public final AudioManager audioManager;
    public final Context context;
    public MediaPlayer mediaPlayer = null;
    public final AlarmSoundStorage storage;
    /**
     * Music stream volume captured at the latest onStart and restored by onStop.
     */
    public int savedVolume;

    public AlarmPlayer(Context context, AudioManager audioManager, AlarmSoundStorage storage) {
        this.context = context;
        this.audioManager = audioManager;
        this.storage = storage;
    }

    @Override
    public final void onStart() {
        // Stream 3 is STREAM_MUSIC; despite the local's name it first holds the current volume,
        // which is saved for onStop.
        int maxVolumeForStream = this.audioManager.getStreamVolume(3);
        this.savedVolume = maxVolumeForStream;
        maxVolumeForStream = this.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        this.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, maxVolumeForStream, AudioManager.FLAG_PLAY_SOUND);
        Single observableAlarmFile;
        Uri alarmUri;

        AlarmSoundStorage storage = this.storage;
        File file = new File(AlarmSoundStorage.alarmDirectory);
        file.mkdirs();
        File alarmFile = new File(file, "alarm.mp3");
        // Use the cached alarm sound if present, otherwise download it.
        if (alarmFile.exists()) {
            Uri alarmFileUri = FileProvider.getUriForFile(Solberia.instance, "pl.solberia.mimetec.fileprovider", alarmFile);
            // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, giving the system UI package read access
            // to the content URI.
            Solberia.instance.grantUriPermission("com.android.systemui", alarmFileUri, 1);
            observableAlarmFile = Single.just(alarmFileUri);
        } else {
            try {
                // The empty file is created before the download; the save step and the error
                // callback receive this same File.
                alarmFile.createNewFile();
            } catch (IOException ignored) {
            }
            // Type 2 is TYPE_NOTIFICATION; onErrorReturnItem emits this URI when any step of the
            // download chain fails, so the subscriber still gets a sound.
            alarmUri = RingtoneManager.getDefaultUri(2);
            SingleFromCallable apiSource = storage.apiClient.createApi(DownloadsApi.class);
            SingleFlatMap downloadRequest = new SingleFlatMap<>(apiSource, new AlarmDownloadFunction());
            SingleFlatMap savedFile = new SingleFlatMap<>(downloadRequest, new AlarmFileSaveFunction(storage, alarmFile));
            SingleMap downloadResult = new SingleMap<>(savedFile, new AlarmDownloadResultFunction());
            io.reactivex.rxjava3.internal.operators.single.SingleDoOnError handledFile =
                    new io.reactivex.rxjava3.internal.operators.single.SingleDoOnError<>(downloadResult, new AlarmFileCallback(alarmFile));
            observableAlarmFile = new SingleMap<>(handledFile, new AlarmFileUriFunction(storage)).onErrorReturnItem(alarmUri);
        }
        observableAlarmFile
                .subscribe(new ConsumerSingleObserver<Uri>(
                        new AlarmSoundConsumer(this),
                        new PrintErrorConsumer()));
    }

    @Override
    public final void onStop() {

        // Skips stop when playback is not running; releases any created player.
        if (this.mediaPlayer != null) {
            // isPlaying is checked so stop() runs only on a started player; release() frees the
            // player in either case.
            if (mediaPlayer.isPlaying()) {
                this.mediaPlayer.stop();
            }
            this.mediaPlayer.release();
        }

        AudioManager audioManager = this.audioManager;
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, this.savedVolume, AudioManager.FLAG_PLAY_SOUND);
    }
}
