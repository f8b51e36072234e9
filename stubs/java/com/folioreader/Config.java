// Stand-in for the FolioReader epub reader library's Config, written from its callers. Plain:
// only MeFragment's unused private openEpubReader calls it.
package com.folioreader;

public class Config {

    public enum AllowedDirection {
        VERTICAL_AND_HORIZONTAL
    }

    private boolean showTts;
    private AllowedDirection allowedDirection;

    public Config setShowTts(boolean showTts) {
        this.showTts = showTts;
        return this;
    }

    public Config setAllowedDirection(AllowedDirection allowedDirection) {
        this.allowedDirection = allowedDirection;
        return this;
    }
}
