package app.network;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public class ProgressRequestBody extends RequestBody {
  public RequestBody requestBody;
  public BufferedSink bufferedSink;
  public RequestProgressListener listener;

  public ProgressRequestBody(RequestBody requestBody, RequestProgressListener listener) {
    this.requestBody = requestBody;
    this.listener = listener;
  }

  @Override public long contentLength() throws IOException {
    return requestBody.contentLength();
  }

  @Override public MediaType contentType() {
    return requestBody.contentType();
  }

  @Override public void writeTo(BufferedSink sink) throws IOException {
    // The sink is wrapped again on every writeTo call, so a repeated write goes to the sink it is
    // given and counts its progress from 0.
    this.bufferedSink = Okio.buffer(wrapSink(sink));
    requestBody.writeTo(bufferedSink);
    // 必须调用flush，否则最后一部分数据可能不会被写入
    bufferedSink.flush();
  }

  public final Sink wrapSink(Sink sink) {
    return new ForwardingSink(sink) {
      // 当前写入字节数
      public long bytesWritten = 0L;
      // 总字节长度，避免多次调用contentLength()方法
      public long totalBytes = 0L;

      @Override
      public void write(Buffer source, long byteCount) throws IOException {
        super.write(source, byteCount);
        // The total is fetched on the first write and cached; it is fetched again only while it
        // stays 0.
        if (totalBytes == 0) {
          totalBytes = contentLength();
        }
        // 增加当前写入的字节数
        bytesWritten += byteCount;
        // 回调上传接口
        if (listener != null) {
          // For example, three 1024-byte writes of a 3072-byte body report 1024, 2048, then 3072
          // with done true.
          listener.onProgress(bytesWritten, totalBytes, bytesWritten == totalBytes);
        }
      }
    };
  }

  /**
   * 创建回调接口
   */
  public interface RequestProgressListener {
    /**
     * 写入回调
     *
     * @param bytesWritten 当前写入的字节数
     * @param contentLength 总字节长度
     * @param done 是否写入完成
     */
    void onProgress(long bytesWritten, long contentLength, boolean done);
  }
}
