package de.dradatec.miasanmia.parking.views;

import j$.util.stream.IntStream;
import j$.util.stream.IntStream$VivifiedWrapper;

import java.util.Random;

public abstract class RandomIntStreams {
  /**
   * Random.ints throws IllegalArgumentException when streamSize is negative or origin is not below
   * bound; values fall in [origin, bound).
   */
  public static IntStream randomInts(Random $this$randomInts, long streamSize, int origin, int bound) {
    return IntStream$VivifiedWrapper.convert($this$randomInts.ints(streamSize, origin, bound));
  }
}
