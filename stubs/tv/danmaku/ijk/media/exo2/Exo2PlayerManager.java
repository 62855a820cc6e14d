// Plain stand-in for GSYVideoPlayer's ExoPlayer 2 manager: named as a class literal only.
package tv.danmaku.ijk.media.exo2;

public class Exo2PlayerManager {
}
