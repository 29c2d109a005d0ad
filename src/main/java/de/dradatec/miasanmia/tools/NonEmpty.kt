/*
 * A read-only list that always holds at least one element, stored as a separate head and a tail
 * list. Index 0 maps to head and index i to tail[i - 1]; the search methods shift the tail's
 * answers by one the same way. Iterators and subList build a combined list on each call and
 * delegate to it. map and plus return new NonEmpty values with a head in front, so the guarantee
 * carries over.
 */
package de.dradatec.miasanmia.tools

class NonEmpty<A>(val head: A, val tail: List<A>) : List<A> {
    override val size: Int
        get() = tail.size + 1

    override fun get(index: Int): A {
        // Index 3 reads tail[2]; any index past the end is passed on to the tail's own get.
        return if (index == 0) head else tail[index - 1]
    }

    override fun contains(element: A): Boolean {
        return head == element || tail.contains(element)
    }

    override fun containsAll(elements: Collection<A>): Boolean {
        if (elements.isEmpty()) return true
        for (element in elements) {
            if (!contains(element)) {
                return false
            }
        }
        return true
    }

    override fun indexOf(element: A): Int {
        if (head == element) return 0
        val tailIdx = tail.indexOf(element)
        // A tail position of 1 becomes 2; -1 stays -1 to mean not found.
        return if (tailIdx == -1) -1 else tailIdx + 1
    }

    override fun isEmpty(): Boolean {
        return false
    }

    override fun iterator(): Iterator<A> {
        return (listOf(head) + tail).iterator()
    }

    override fun lastIndexOf(element: A): Int {
        // The tail is checked first because any match there lies after the head; the head counts
        // only when the tail has no match.
        val tailIdx = tail.lastIndexOf(element)
        return when {
            tailIdx == -1 -> {
                when {
                    head == element -> 0
                    else -> -1
                }
            }

            else -> tailIdx + 1
        }
    }

    override fun listIterator(): ListIterator<A> {
        return (listOf(head) + tail).listIterator()
    }

    override fun listIterator(index: Int): ListIterator<A> {
        return when {
            // Negative indices are rejected here, before the combined list is built.
            index < 0 -> throw IllegalArgumentException("negative index: $index")
            index == 0 -> listIterator()
            else -> (listOf(head) + tail).listIterator(index)
        }
    }

    override fun subList(fromIndex: Int, toIndex: Int): List<A> {
        return (listOf(head) + tail).subList(fromIndex, toIndex)
    }

    fun <B> map(transform: (A) -> B): NonEmpty<B> {
        return NonEmpty(transform(head), tail.map(transform))
    }

    operator fun plus(rhs: NonEmpty<A>): NonEmpty<A> {
        // The right side's head goes after this tail, so [1, 2] + [3, 4] gives head 1 and tail [2,
        // 3, 4].
        return NonEmpty(head, tail + listOf(rhs.head) + rhs.tail)
    }

    operator fun plus(rhs: Iterable<A>): NonEmpty<A> {
        // An empty iterable leaves just this list's elements, which still include the head.
        return NonEmpty(head, tail + rhs)
    }

    override fun toString(): String {
        return when {
            tail.isEmpty() -> "[$head]"
            else -> "[$head, ${tail.joinToString(", ")}]"
        }

    }
}
