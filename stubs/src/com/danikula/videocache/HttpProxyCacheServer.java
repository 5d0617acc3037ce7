// PLACEHOLDER (issue 10) for the stand-in of com.danikula:videocache (issue 6's group): the members
// Dialog_Play_Voice calls. This placeholder caches nothing: getProxyUrl hands back the URL itself,
// so the player streams straight from the server. The owner's version replaces this file.
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {

    private HttpProxyCacheServer() {
    }

    public String getProxyUrl(String url) {
        return url;
    }

    public static final class Builder {
        public Builder(Context context) {
        }

        public Builder maxCacheSize(long maxSize) {
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer();
        }
    }
}
