// Stand-in for the APMPlus crash SDK (npth; not served): an upload's result; code 0 means the collector took it.
package net;

public class ResponseResult {
    public int code = -1;

    public ResponseResult() {
    }

    public ResponseResult(int code) {
        this.code = code;
    }

    public ResponseResult(int code, int extra) {
        this.code = code;
    }

    public ResponseResult(Throwable error) {
    }
}
