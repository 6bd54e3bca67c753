package com.ralvatra.guideformpl.NewAdsCode;

/**
 * The look of a TemplateView; the app uses the default one.
 */
public class NativeTemplateStyle {

    public static class Builder {

        /**
         * Always returns a new style with no settings.
         */
        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}
