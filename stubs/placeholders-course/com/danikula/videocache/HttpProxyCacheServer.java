// PLACEHOLDER for issue 6's stand-in of com.danikula:videocache (issue 5 only declares a field of it).
package com.danikula.videocache;

public class HttpProxyCacheServer {
}
