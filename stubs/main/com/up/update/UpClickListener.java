package com.up.update;

/**
 * Stand-in for the update library's click callback (not served by any registry):
 * receives the download address when the update picture is tapped.
 */
public interface UpClickListener {
    void onUpZipClick(String url);
}
