/*
 * Forwards to Random.ints for a stream of streamSize ints, each from origin inclusive up to bound
 * exclusive.
 */
package de.dradatec.miasanmia.parking.views;

import java.util.stream.IntStream;

import java.util.Random;

public abstract class RandomIntStreams {
  public static IntStream randomInts(Random random, long streamSize, int origin, int bound) {
    return random.ints(streamSize, origin, bound);
  }
}
