package app.network;

import i.e0;
import i.y;

import j.a0;
import j.f_2;
import j.h_2;
import j.j_2;
import j.o;

public class ProgressResponseBody extends e0 {
  public e0 responseBody;
  public ResponseProgressListener listener;
  public h_2 bufferedSource;

  public ProgressResponseBody(e0 responseBody, ResponseProgressListener listener) {
    this.responseBody = responseBody;
    this.listener = listener;
  }

  @Override public long contentLength() {
    String logMessage = "--------------------------" + responseBody.contentLength();
    return responseBody.contentLength();
  }

  @Override public y contentType() {
    return responseBody.contentType();
  }

  @Override public h_2 source() {
    // Created once, so every caller reads through the same counting stream.
    if (bufferedSource == null) {
      bufferedSource = o.d(source(responseBody.source()));
    }
    return bufferedSource;
  }

  public final a0 source(a0 source) {
    return new j_2(source) {
      public long totalBytesRead = 0L;

      @Override public long read(f_2 sink, long byteCount) {
        long bytesRead = super.read(sink, byteCount);
        // -1 marks end of stream; it adds nothing to the total but sets done. For example, reading
        // 8192 bytes and then -1 reports (8192, false), then (8192, true).
        totalBytesRead += bytesRead != -1 ? bytesRead : 0;
        if (listener != null) {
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
