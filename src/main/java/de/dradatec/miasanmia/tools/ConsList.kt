/*
 * Immutable singly linked list of Cons nodes ending in Nil, exposed as a read-only Collection. The
 * iterator and fold each walk the chain from head to Nil. size, contains and the index searches
 * reuse them, so each costs time linear in the list's length.
 */
package de.dradatec.miasanmia.tools

internal sealed class ConsList<A> : Collection<A> {
    override fun contains(element: A): Boolean {
        return isNotEmpty() && any { element == it }
    }

    override fun containsAll(elements: Collection<A>): Boolean {
        return elements.all { contains(it) }
    }

    override fun isEmpty(): Boolean = this is Nil

    @Suppress("NAME_SHADOWING")
    override fun iterator(): kotlin.collections.Iterator<A> = object : kotlin.collections.Iterator<A> {
        // Cursor that next advances. It starts at the node the iterator was created from.
        private var list = this@ConsList

        override fun hasNext(): Boolean = when (list) {
            is Nil -> false
            is Cons -> list.let { list ->
                when (list) {
                    is Nil -> false
                    is Cons -> true
                }
            }
        }

        override fun next(): A {
            val list = list
            val next = when (list) {
                is Nil -> throw NoSuchElementException("end of list")
                is Cons -> list
            }

            val head = next.head
            this.list = next.tail
            return head
        }
    }

    override val size: Int
        get() {
            var acc = 0
            // Counts with a full fold on every call, so size is never cached.
            fold(Unit, {_, _ -> acc += 1})
            return acc
        }

    /**
     * Loops instead of recursing, so long lists do not grow the stack. For example, fold(0) { a, x
     * -> a + x } over 1, 2, 3 gives 6.
     */
    fun <B> fold(initial: B, combine: (B, A) -> B): B {
        var accumulator = initial
        var list = this
        while (true) {
            when (val s = list) {
                is Nil -> return accumulator
                is Cons -> {
                    accumulator = combine(accumulator, s.head)
                    list = s.tail
                }
            }
        }
    }

    fun indexOf(element: A): Int {
        for (tmp in withIndex()) {
            if (tmp.value == element) {
                return tmp.index
            }
        }
        return -1
    }

    fun lastIndexOf(element: A): Int {
        var res = -1
        for ((index, value) in this.withIndex()) {
            if (value == element) {
                res = index
            }
        }
        return res
    }

    /**
     * Removes up to value leading elements and stops early at Nil, so drop(5) on a two-element
     * list returns Nil.
     */
    tailrec fun drop(value: Int): ConsList<A> {
        return when {
            value <= 0 -> this
            this is Nil -> this
            this is Cons -> tail.drop(value - 1)
            else -> drop(value - 1)
        }
    }

    /**
     * Zero-based lookup through drop. On [a, b, c], get(1) drops a and returns b. An index at or
     * past the size throws NoSuchElementException.
     */
    fun get(index: Int): A {
        return when (val r = drop(index)) {
            is Nil -> throw NoSuchElementException()
            is Cons -> r.head
        }
    }
}
