package d.c.a;

/**
 * Declares no members; everything comes from d.c.a.r.a.
 */
public abstract class a extends d.c.a.r.a {

}
