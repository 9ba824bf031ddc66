/*
 * Holds two case-number tables. In one, only GALLERY_AUDIO_SONG maps to 1. The other maps the
 * ActionType constants CLICK, ADD, REMOVE and LONG_PRESS to 1 to 4.
 */
package app.audio;

import com.app.core.model.ActionType;
import com.app.core.model.Type;

/**
 * Maps {@link Type} and {@link ActionType} ordinals to switch case indices.
 */
public final class SongTypeSwitchMap {

  public static final int[] $SwitchMap$com$app$core$model$Type = new int[Type.values().length];
  public static final int[] $SwitchMap$com$app$core$model$ActionType;

  static {
    $SwitchMap$com$app$core$model$Type[Type.GALLERY_AUDIO_SONG.ordinal()] = 1;
    // Built inside the static block after the Type table; any ActionType not listed below stays 0.
    $SwitchMap$com$app$core$model$ActionType = new int[ActionType.values().length];
    $SwitchMap$com$app$core$model$ActionType[ActionType.CLICK.ordinal()] = 1;
    $SwitchMap$com$app$core$model$ActionType[ActionType.ADD.ordinal()] = 2;
    $SwitchMap$com$app$core$model$ActionType[ActionType.REMOVE.ordinal()] = 3;
    $SwitchMap$com$app$core$model$ActionType[ActionType.LONG_PRESS.ordinal()] = 4;
  }
}
