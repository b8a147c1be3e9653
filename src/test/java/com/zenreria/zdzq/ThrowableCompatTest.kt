/*
 * For both ThrowableCompat and Api19ThrowableCompat, checks that addSuppressed leaves e as the
 * only suppressed exception of cause. It also checks that two createRandom calls return distinct
 * objects.
 */
package com.zenreria.zdzq

import app.compat.ThrowableCompat
import app.compat.api19.Api19ThrowableCompat
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertNotSame
import org.junit.Test

class ThrowableCompatTest {
    @Test
    fun addSuppressedAttachesAndHelpersAreNew() {
        for (compat in listOf(ThrowableCompat(), Api19ThrowableCompat())) {
            val cause = Exception("cause")
            val e = Exception("e")
            compat.addSuppressed(cause, e)
            assertArrayEquals(arrayOf<Throwable>(e), cause.suppressed)
            assertNotSame(compat.createRandom(), compat.createRandom())
        }
    }
}
