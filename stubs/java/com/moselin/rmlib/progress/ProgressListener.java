// Stand-in for rmlib's progress listener (com.moselin.rmlib): bytes read so far of a response body.
package com.moselin.rmlib.progress;

public interface ProgressListener {
    void progress(long current, long total, boolean done);
}
