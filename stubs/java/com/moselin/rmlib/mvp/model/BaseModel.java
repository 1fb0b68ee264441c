// Stand-in for rmlib's model marker (com.moselin.rmlib).
package com.moselin.rmlib.mvp.model;

public interface BaseModel {
}
