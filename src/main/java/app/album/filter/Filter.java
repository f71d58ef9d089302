/*
 * Generic predicate that reports whether a single item matches.
 */
package app.album.filter;

/**
 * Description    : 过滤器接口。
 */
public interface Filter<T> {
    boolean matches(T item);
}
