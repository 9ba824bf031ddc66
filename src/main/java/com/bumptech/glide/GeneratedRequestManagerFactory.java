package com.bumptech.glide;

import android.content.Context;

import app.cache.key.GlideRequests;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;

final class GeneratedRequestManagerFactory implements RequestManagerRetriever.RequestManagerFactory
{

  /**
   * Every request manager built here is a GlideRequests with the same four arguments.
   */
  @Override
  public RequestManager build(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
    return new GlideRequests(glide, lifecycle, treeNode, context);
  }
}
