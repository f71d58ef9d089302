/*
 * Wraps the next response-body converter so that a body whose declared length is zero converts to
 * null instead of being parsed.
 */
package app.network;

import okhttp3.ResponseBody;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class NullOnEmptyConverterFactory extends Converter.Factory {

  @Override
  public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
    final Converter<ResponseBody, Object> delegate =
        retrofit.nextResponseBodyConverter(this, type, annotations);
    return new Converter<ResponseBody, Object>() {
      public Object convert(ResponseBody value) throws IOException {
        // contentLength is -1 when the length is unknown, so only a declared length of zero yields
        // null; an empty chunked body still reaches the delegate.
        return value.contentLength() == 0L ? null : delegate.convert(value);
      }
    };
  }
}
