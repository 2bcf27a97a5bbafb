package identify;

import stark.common.basic.retrofit.IReqRetCallback;

/** A request's result: success flag, message and data. */
public interface IdentifyCallback extends IReqRetCallback<Object> {
}
