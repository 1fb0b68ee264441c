package cn.lanmevel.elmsc.mvp;

/**
 * Marks a model that requests entities of type E.
 */
public interface ApiMarker<E> {
}
