// Stand-in for Umeng update (not served by any registry): what an update check returns.
package com.umeng.update;

public class UpdateResponse {
    public String version;
    public String path;
    public String updateLog;
}
