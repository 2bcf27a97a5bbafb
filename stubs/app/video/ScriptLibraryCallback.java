// Stand-in for jzvd's progress timer task: posts a progress update to the view.
package app.video;

import java.util.TimerTask;

import app.dispatch3.DelegatingRunnable;

public class ScriptLibraryCallback extends TimerTask {
    public final VideoView video;

    public ScriptLibraryCallback(VideoView video) {
        this.video = video;
    }

    @Override
    public void run() {
        video.post(new DelegatingRunnable(this, 15));
    }
}
