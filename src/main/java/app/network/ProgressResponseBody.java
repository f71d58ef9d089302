/*
 * Wraps a response body so every read of its stream reports the running byte count, total length
 * and end-of-stream to a listener. Length and type are passed straight through from the wrapped
 * body.
 */
package app.network;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class ProgressResponseBody extends ResponseBody {
  public ResponseBody responseBody;
  public ResponseProgressListener listener;
  public BufferedSource bufferedSource;

  public ProgressResponseBody(ResponseBody responseBody, ResponseProgressListener listener) {
    this.responseBody = responseBody;
    this.listener = listener;
  }

  @Override public long contentLength() {
    return responseBody.contentLength();
  }

  @Override public MediaType contentType() {
    return responseBody.contentType();
  }

  /**
   * Cached so repeated source() calls share one counting stream; wrapping again would restart the
   * count at zero.
   */
  @Override public BufferedSource source() {
    if (bufferedSource == null) {
      bufferedSource = Okio.buffer(source(responseBody.source()));
    }
    return bufferedSource;
  }

  public final Source source(Source source) {
    return new ForwardingSource(source) {
      public long totalBytesRead = 0L;

      @Override public long read(Buffer sink, long byteCount) throws IOException {
        long bytesRead = super.read(sink, byteCount);
        // End of stream (-1) adds nothing, so that final read reports the unchanged total with
        // done true. Example: a 1000-byte body read as 600, 400, then -1 reports (600,1000,false),
        // (1000,1000,false), (1000,1000,true).
        totalBytesRead += bytesRead != -1 ? bytesRead : 0;
        if (listener != null) {
          // The total comes from the wrapped body on every read and may be -1 when the length is
          // unknown.
          listener.onProgress(totalBytesRead, responseBody.contentLength(), bytesRead == -1);
        }
        return bytesRead;
      }
    };
  }

  /**
   * 创建下载回调接口
   */
  public interface ResponseProgressListener {
    /**
     * @param bytesRead 当前已经下载的字节数
     * @param contentLength 总字节长度
     * @param done 是否下载完成
     */
    void onProgress(long bytesRead, long contentLength, boolean done);
  }
}
