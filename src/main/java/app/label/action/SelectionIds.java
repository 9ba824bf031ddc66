package app.label.action;

/**
 *
 * Resource ids for the selection count label and the badge description.
 *
 */
public final class SelectionIds {
  /**
   * Both values lie above every ViewIds value, so neither equals a view id.
   */
  public static final int label_selection_count = 2131755008;
  public static final int mtrl_badge_content_description = 2131755009;
}
