/*
 * Contract of a path-based audio player with speed, pitch and seek control that reports play state
 * and position to one listener.
 */
package stark.common.basic.media.audio;

public interface IAudioPlayer {

    void play(String path);

    void pause();

    void resume();

    void stop();

    boolean isPlaying();

    void seekTo(int ms);

    void setSpeed(float speed);

    void setPitch(float pitch);

    void setListener(IListener listener);

    interface IListener {

        void onPlayChange(boolean isPlaying);

        /**
         * Both in ms.
         */
        void onUpdatePlayTime(int playTime, int duration);
    }
}
