// Plain stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (com.shuyu.gsyvideoplayer): a view that
// inflates the subclass's getLayoutId() and plays the built url through android.media.MediaPlayer.
// Its "start" view pauses (onClickStop) and resumes (onClickResume), its "progress" SeekBar seeks;
// prepared, progress (every second), completion and errors reach the builder's listeners.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;

public class StandardGSYVideoPlayer extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer player;
    private String url, title;
    private boolean looping, startAfterPrepared, paused;
    private float speed = 1f;
    private GSYSampleCallBack callBack = new GSYSampleCallBack();
    private GSYVideoProgressListener progressListener;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (player == null) return;
            long position = player.getCurrentPosition(), duration = player.getDuration();
            long progress = duration > 0 ? position * 100 / duration : 0;
            // Buffered progress is always reported as 0 here, while the library passes the
            // buffering percentage as secProgress.
            if (find("progress") instanceof SeekBar) ((SeekBar) find("progress")).setProgress((int) progress);
            if (progressListener != null) progressListener.onProgress(progress, 0, position, duration);
            handler.postDelayed(this, 1000);
        }
    };

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getLayoutId() != 0) inflate(context, getLayoutId(), this);
        if (find("start") != null) find("start").setOnClickListener(v -> clickStart());
        if (find("progress") instanceof SeekBar) ((SeekBar) find("progress")).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
            }

            public void onStartTrackingTouch(SeekBar bar) {
            }

            public void onStopTrackingTouch(SeekBar bar) {
                if (player != null) player.seekTo(bar.getProgress() * player.getDuration() / 100);
            }
        });
    }

    /**
     * Returns 0 in this stub, so nothing is inflated unless a subclass overrides it, unlike the
     * library's standard player, which supplies its own layout.
     */
    public int getLayoutId() {
        return 0;
    }

    private View find(String idName) {
        return findViewById(getResources().getIdentifier(idName, "id", getContext().getPackageName()));
    }

    public ImageView getBackButton() {
        return (ImageView) find("back");
    }

    /** Called by GSYVideoOptionBuilder.build. */
    public void setUp(String url, String title, boolean startAfterPrepared, GSYSampleCallBack callBack, GSYVideoProgressListener progressListener) {
        this.url = url;
        this.title = title;
        this.startAfterPrepared = startAfterPrepared;
        this.callBack = callBack != null ? callBack : new GSYSampleCallBack();
        this.progressListener = progressListener;
        if (find("title") instanceof TextView) ((TextView) find("title")).setText(title);
    }

    public void startPlayLogic() {
        release();
        player = new MediaPlayer();
        player.setOnPreparedListener(mp -> {
            callBack.onPrepared(url, title, this);
            if (startAfterPrepared) play();
        });
        player.setOnCompletionListener(mp -> {
            handler.removeCallbacks(tick);
            callBack.onAutoComplete(url, title, this);
        });
        player.setOnErrorListener((mp, what, extra) -> {
            callBack.onPlayError(url, title, this);
            return true;
        });
        try {
            player.setDataSource(url);
            player.setLooping(looping);
            player.prepareAsync();
        } catch (Exception e) {
            callBack.onPlayError(url, title, this);
        }
    }

    private void play() {
        paused = false;
        player.start();
        setSpeedPlaying(speed, true);
        handler.removeCallbacks(tick);
        handler.post(tick);
    }

    private void clickStart() {
        if (player != null && player.isPlaying()) {
            onVideoPause();
            callBack.onClickStop(url, title, this);
        } else if (paused) {
            onVideoResume();
            callBack.onClickResume(url, title, this);
        }
    }

    public void onVideoPause() {
        if (player == null || !player.isPlaying()) return;
        player.pause();
        paused = true;
        handler.removeCallbacks(tick);
    }

    public void onVideoResume() {
        if (player != null && paused) play();
    }

    public void release() {
        handler.removeCallbacks(tick);
        paused = false;
        if (player != null) player.release();
        player = null;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
        if (player != null) player.setLooping(looping);
    }

    /**
     * The soundTouch argument is ignored here. A speed set while nothing is playing is only
     * stored, and play applies it when playback starts.
     */
    public void setSpeedPlaying(float speed, boolean soundTouch) {
        this.speed = speed;
        if (player != null && player.isPlaying()) player.setPlaybackParams(new PlaybackParams().setSpeed(speed));
    }

    public float getSpeed() {
        return speed;
    }
}
