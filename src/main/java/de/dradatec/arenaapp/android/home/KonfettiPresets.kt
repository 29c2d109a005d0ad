/*
 * Builds ready-made Konfetti bursts, each preset returning a list of Party configurations. The
 * festive preset derives three bursts from one base Party through copy, so they keep its colors,
 * shapes, lifetime and bottom-center origin, and parade mirrors one stream into a second; the
 * other presets set few fields and rely on Party defaults.
 */
package de.dradatec.arenaapp.android.home

import java.util.concurrent.TimeUnit
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.Rotation
import nl.dionsegijn.konfetti.core.emitter.Emitter
import nl.dionsegijn.konfetti.core.models.Shape
import nl.dionsegijn.konfetti.core.models.Size

internal class KonfettiPresets {
    companion object {
        /**
         * The optional drawable adds a third shape; when it is null, filterNotNull drops it and
         * only squares and circles are used.
         */
        fun festive(drawable: Shape.DrawableShape? = null): List<Party> {
            // LARGE appears twice, so two of the three size entries are large.
            val sizes = listOf(
                Size.SMALL,
                Size.LARGE,
                Size.LARGE,
            )

            val shapes = listOf(
                Shape.Square,
                Shape.Circle,
                drawable,
            ).filterNotNull()

            // Shared settings, also emitted as the first burst
            val settings = Party(
                angle = 270,
                spread = 45,
                speed = 30f,
                maxSpeed = 50f,
                damping = 0.9f,
                size = sizes,
                colors = listOf(0xfce18a, 0xff726d, 0xf4306d, 0xb48def),
                shapes = shapes,
                timeToLive = 3000L,
                position = Position.Relative(0.5, 1.0),
                rotation = Rotation(),
                emitter = Emitter(duration = 100, TimeUnit.MILLISECONDS).max(30),
            )

            // The derived bursts vary spread and speed: two narrow 10-degree jets of up to 10
            // particles each and one 120-degree fan of up to 40, all within 100 ms like the base
            // burst of 30.
            return listOf(
                settings,

                // Sprinkle start from bottom to points around the field
                settings.copy(
                    spread = 10,
                    speed = 55f,
                    maxSpeed = 65f,
                    emitter = Emitter(duration = 100, TimeUnit.MILLISECONDS).max(10),
                ),

                // Sprinkle start from bottom to points around the field
                settings.copy(
                    spread = 120,
                    speed = 50f,
                    maxSpeed = 60f,
                    emitter = Emitter(duration = 100, TimeUnit.MILLISECONDS).max(40),
                ),

                // Sprinkle start from bottom to points around the field
                settings.copy(
                    spread = 10,
                    speed = 65f,
                    maxSpeed = 80f,
                    emitter = Emitter(duration = 100, TimeUnit.MILLISECONDS).max(10),
                ),
            )
        }

        /**
         * Up to 100 particles within 100 ms in every direction from the horizontal center, 30
         * percent down the view, at speeds from 0 to 30.
         */
        fun explode(): List<Party> {
            return listOf(
                Party(
                    spread = 360,
                    speed = 0f,
                    maxSpeed = 30f,
                    damping = 0.9f,
                    colors = listOf(0xfce18a, 0xff726d, 0xf4306d, 0xb48def),
                    emitter = Emitter(duration = 100, TimeUnit.MILLISECONDS).max(100),
                    position = Position.Relative(0.5, 0.3),
                ),
            )
        }

        /**
         * Emits along the whole top edge, left corner to right, at 100 particles per second for 5
         * seconds, about 500 in total.
         */
        fun rain(): List<Party> {
            return listOf(
                Party(
                    angle = 90,
                    spread = 360,
                    speed = 0f,
                    maxSpeed = 15f,
                    damping = 0.9f,
                    colors = listOf(0xfce18a, 0xff726d, 0xf4306d, 0xb48def),
                    emitter = Emitter(duration = 5, TimeUnit.SECONDS).perSecond(100),
                    position = Position.Relative(0.0, 0.0).between(Position.Relative(1.0, 0.0)),
                ),
            )
        }

        fun parade(): List<Party> {
            val party = Party(
                angle = -45,
                spread = 30,
                speed = 10f,
                maxSpeed = 30f,
                damping = 0.9f,
                colors = listOf(0xfce18a, 0xff726d, 0xf4306d, 0xb48def),
                emitter = Emitter(duration = 5, TimeUnit.SECONDS).perSecond(30),
                position = Position.Relative(0.0, 0.5),
            )

            // The copy starts at the right middle with angle -45 - 90 = -135, mirroring the first
            // stream left to right.
            return listOf(
                party,

                // Mirror parade
                party.copy(
                    angle = party.angle - 90,
                    position = Position.Relative(1.0, 0.5),
                ),
            )
        }
    }
}
