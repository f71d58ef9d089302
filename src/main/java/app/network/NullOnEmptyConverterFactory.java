package app.network;

import i.e0;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import l.h_2;
import l.s;

public class NullOnEmptyConverterFactory extends h_2.a {

  @Override
  public h_2<e0, ?> d(Type type, Annotation[] annotations, s retrofit) {
    final h_2<e0, Object> delegate =
        retrofit.f(this, type, annotations);
    return new h_2<e0, Object>() {
      public Object a(e0 value) throws IOException {
        // Only a length of exactly 0 gives null; any other value, including negatives, goes to the
        // delegate.
        return value.contentLength() == 0L ? null : delegate.a(value);
      }
    };
  }
}
