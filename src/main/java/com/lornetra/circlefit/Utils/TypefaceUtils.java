/*
 * Holds one shared set of ten typefaces loaded from the app's assets and hands each out through
 * its own getter. The single instance is built when the class is first initialized, and that loads
 * every font at once through Utils.getContext(), so that context must be usable before the first
 * getInstance call. Each getter returns the same Typeface object on every call, so callers share
 * the fonts rather than loading them again.
 */
package com.lornetra.circlefit.Utils;

import android.graphics.Typeface;

public final class TypefaceUtils {

    /**
     * These initializers run inside the private constructor, and that runs once, since ourInstance
     * is the only instance built.
     */
    private Typeface HelveticaNeue_Light = Typeface.createFromAsset(Utils.getContext().getAssets(),"font/HelveticaNeue-Light.ttf");

    private Typeface AkzidenzGroteskBE_Md = Typeface.createFromAsset(Utils.getContext().getAssets(),"font/AkzidenzGroteskBE-Md.ttf");
    private Typeface AkzidenzGroteskBE_BoldIt = Typeface.createFromAsset(Utils.getContext().getAssets(),"font/AkzidenzGroteskBE-BoldIt.ttf");
    private Typeface AkzidenzGroteskBE_BoldCn = Typeface.createFromAsset(Utils.getContext().getAssets(),"font/AkzidenzGroteskBE_BoldCn.ttf");
    private Typeface HelveticaNeue_Medium = Typeface.createFromAsset(Utils.getContext().getAssets(),"font/HelveticaNeue-Medium.ttf");
    private Typeface HelveticaNeue_Regular3 = Typeface.createFromAsset(Utils.getContext().getAssets(),"font/HelveticaNeue-Regular3.ttf");
    /**
     * The two MyriadPro faces are .otf files and the rest are .ttf. Each path must match its asset
     * exactly, because createFromAsset throws when a font is missing, and that makes class
     * initialization fail.
     */
    private Typeface MyriadPro_Regular = Typeface.createFromAsset(Utils.getContext().getAssets(),"font/MyriadPro-Regular.otf");

    private Typeface AkzidenzGroteskBE_Regular = Typeface.createFromAsset(Utils.getContext().getAssets(),"font/AkzidenzGroteskBE-Regular.ttf");
    private Typeface AkzidenzGroteskBE_Light = Typeface.createFromAsset(Utils.getContext().getAssets(),"font/AkzidenzGroteskBE-Light.ttf");
    private Typeface MyriadPro_Bold = Typeface.createFromAsset(Utils.getContext().getAssets(),"font/MyriadPro-Bold.otf");

    private TypefaceUtils() {

    }

    public static TypefaceUtils getInstance() {
        return ourInstance;
    }

    /**
     * Although declared after getInstance, this is set during class initialization, before any
     * call to getInstance can return, so it is never null there.
     */
    private static final TypefaceUtils ourInstance = new TypefaceUtils();

    public Typeface getHelveticaNeue_Light() {
        return HelveticaNeue_Light;
    }

    public Typeface getMyriadPro_Bold() {
        return MyriadPro_Bold;
    }

    public Typeface getAkzidenzGroteskBE_Md() {
        return AkzidenzGroteskBE_Md;
    }

    public Typeface getAkzidenzGroteskBE_BoldIt() {
        return AkzidenzGroteskBE_BoldIt;
    }

    public Typeface getAkzidenzGroteskBE_BoldCn() {
        return AkzidenzGroteskBE_BoldCn;
    }

    public Typeface getAkzidenzGroteskBE_Light() {
        return AkzidenzGroteskBE_Light;
    }

    public Typeface getHelveticaNeue_Medium() {
        return HelveticaNeue_Medium;
    }

    public Typeface getHelveticaNeue_Regular3() {
        return HelveticaNeue_Regular3;
    }

    public Typeface getMyriadPro_Regular() {
        return MyriadPro_Regular;
    }

    public Typeface getAkzidenzGroteskBE_Regular() {
        return AkzidenzGroteskBE_Regular;
    }
}
