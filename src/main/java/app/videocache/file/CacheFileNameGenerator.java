/*
 * Derives a cache file name from a hash of the URL. Two URLs that differ only in a query parameter
 * get different files.
 */
package app.videocache.file;

import app.util.format.FormatUtils;

/**
 * Names a cached file after the MD5 of its URL, so one URL always maps to one file.
 */
public class CacheFileNameGenerator {

    public String generate(String url) {
        return FormatUtils.md5(url);
    }
}
