package app.di2;

import com.app.music.MusicFragment;

public interface MusicSubcomponent extends c0.b.a<MusicFragment> {
    /**
     * Bound to MusicFragment; implicitly public and static, adding nothing.
     */
    abstract class MusicBuilder extends c0.b.a.a_2<MusicFragment> {

    }
}
