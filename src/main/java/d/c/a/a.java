package d.c.a;

/**
 * Declares no members; everything comes from AppGlideModule (the generated module GeneratedAppGlideModuleImpl extends the library's GeneratedAppGlideModule).
 */
public abstract class a extends com.bumptech.glide.module.AppGlideModule {

}
