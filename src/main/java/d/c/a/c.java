package d.c.a;

import android.content.Context;

import app.player.image.glide.request.AppRequestManager;

public final class c implements d.c.a.q.l.b
{

  /**
   * Every request manager built here is an AppRequestManager with the same four arguments.
   */
  @Override
  public l a(e glide, d.c.a.q.h lifecycle, d.c.a.q.m treeNode, Context context) {
    return new AppRequestManager(glide, lifecycle, treeNode, context);
  }
}
