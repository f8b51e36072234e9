// Stand-in for the FolioReader epub reader library, written from its callers. Plain: only
// MeFragment's unused private openEpubReader calls it, so openBook opens nothing.
package com.folioreader;

public class FolioReader {

    private static final FolioReader INSTANCE = new FolioReader();

    private Config config;

    public static FolioReader get() {
        return INSTANCE;
    }

    public FolioReader setConfig(Config config, boolean overrideConfig) {
        this.config = config;
        return this;
    }

    /** Does nothing in this stand-in. */
    public void openBook(String assetOrSdcardPath) {
    }
}
