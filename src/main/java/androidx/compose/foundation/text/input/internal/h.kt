/*
 * Static helper functions that the rest of the program calls for small repeated jobs. They append
 * strings to builders, build log and error messages, compute centering offsets and hash values,
 * and index lists from the end. They also reset cached cursor positions on text selections, and
 * close out canvas, draw-context and composer work. None of them keeps state: each call works only
 * on its arguments. The drawing and composer helpers must run after the matching save or start
 * step made by their caller.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package androidx.compose.foundation.text.input.internal

import android.graphics.Canvas
import android.util.Log
import androidx.compose.foundation.text.input.internal.selection.TextFieldPreparedSelection
import androidx.compose.foundation.text.selection.BaseTextPreparedSelection
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.snapshots.unsupported
import androidx.compose.runtime.throwIllegalStateException
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.internal.throwIllegalStateExceptionForNullCheck
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.text.TextStyle
import androidx.fragment.app.Fragment
import kotlin.KotlinNothingValueException
import kotlin.jvm.internal.InlineMarker
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KMutableProperty1

/**
 * Never instantiated; it exists only to hold the companion's static functions.
 */
abstract class h {
    companion object {
        /**
         * Appends the four strings in argument order; a null argument is appended as the text
         * "null", as with any StringBuilder.append of a null reference.
         */
        @JvmStatic
        fun A(builder: StringBuilder, first: String?, second: String?, third: String?, fourth: String?) {
            builder.append(first)
            builder.append(second)
            builder.append(third)
            builder.append(fourth)
        }

        /**
         * Subtracts value*factor from total, then scales the rest; for example total 10, value 2,
         * factor 3 and multiplier 0.5 give (10 - 6) * 0.5 = 2.
         */
        @JvmStatic
        fun B(value: Float, factor: Float, total: Float, multiplier: Float): Float =
            (total - value * factor) * multiplier

        /**
         * Takes the placeable's height from the available size and splits the rest by divisor;
         * size 100, height 40 and divisor 2 give 30, the top offset that centers it. Integer
         * division truncates, and the result goes negative when the placeable is taller (size 40,
         * height 100 gives -30).
         */
        @JvmStatic
        fun C(size: Int, divisor: Int, placeable: Placeable): Int =
            (size - placeable.height) / divisor

        /**
         * Builds the message as number followed by the three strings and throws an
         * IllegalStateException with it, so the call never completes normally.
         */
        @JvmStatic
        fun D(builder: StringBuilder, number: Int, first: String?, second: String?, third: String?) {
            builder.append(number)
            builder.append(first)
            builder.append(second)
            builder.append(third)
            throwIllegalStateException(builder.toString())
        }

        /**
         * Same as B but divides instead of multiplying: total 10, value 2, factor 3 and divisor 2
         * give 2.
         */
        @JvmStatic
        fun a(value: Float, factor: Float, total: Float, divisor: Float): Float =
            (total - value * factor) / divisor

        /**
         * Horizontal counterpart of C, using the placeable's width: size 100, width 40 and divisor
         * 2 give 30.
         */
        @JvmStatic
        fun b(size: Int, divisor: Int, placeable: Placeable): Int =
            (size - placeable.width) / divisor

        /**
         * One step of a hash chain: adds the seed to the style's hash and multiplies, so a hash of
         * 5, seed 3 and multiplier 31 give 248; Int overflow wraps silently.
         */
        @JvmStatic
        fun c(seed: Int, multiplier: Int, style: TextStyle): Int =
            (style.hashCode() + seed) * multiplier

        /**
         * Same chaining step as c, but over a string's hash.
         */
        @JvmStatic
        fun d(seed: Int, multiplier: Int, text: String): Int =
            (text.hashCode() + seed) * multiplier

        /**
         * Clears the cached horizontal position held by the first selection's state, then returns
         * the text length of the second selection, not the first.
         */
        @JvmStatic
        fun e(selection: TextFieldPreparedSelection, previousSelection: TextFieldPreparedSelection): Int {
            selection.textPreparedSelectionState.resetCachedX()
            return previousSelection.text.length
        }

        /**
         * Clears the selection's cached horizontal position, then returns its text length, for
         * example as the offset of the text's end.
         */
        @JvmStatic
        fun f(selection: BaseTextPreparedSelection<*>): Int {
            selection.state.resetCachedX()
            return selection.text.length
        }

        /**
         * Reads the aggregated child kind set from the head of the node's modifier node chain, so
         * one value tells which kinds of modifier nodes appear there.
         */
        @JvmStatic
        fun g(node: LayoutNode): Int = node.nodes.head.aggregateChildKindSet

        /**
         * Indexes from the end: offset 1 returns the last element and offset 2 the one before it;
         * offset 0, or an offset above the size, throws an index exception.
         */
        @JvmStatic
        fun h(offset: Int, list: List<*>): Any? = list[list.size - offset]

        /**
         * Removes and returns the element at size - offset, so offset 1 pops the last entry; the
         * same index limits as h apply.
         */
        @JvmStatic
        fun i(vector: MutableVector<*>, offset: Int): Any? = vector.removeAt(vector.size - offset)

        /**
         * Returns the prefix followed by the class's string form, or by "null" when type is null.
         */
        @JvmStatic
        fun j(type: Class<*>?, prefix: String): String = StringBuilder(prefix).append(type).toString()

        @JvmStatic
        fun k(prefix: String, fragment: Fragment?, suffix: String?): String =
            StringBuilder(prefix).append(fragment).append(suffix).toString()

        /**
         * Unlike z, returns the whole builder contents, including anything the builder already
         * held.
         */
        @JvmStatic
        fun l(builder: StringBuilder, first: String?, second: String?, third: String?): String {
            builder.append(first)
            builder.append(second)
            builder.append(third)
            return builder.toString()
        }

        /**
         * Reserves capacity before the first append, which avoids regrowing when the final length
         * is known.
         */
        @JvmStatic
        fun m(capacity: Int, text: String?): StringBuilder = StringBuilder(capacity).append(text)

        @JvmStatic
        fun n(text: String?): StringBuilder = StringBuilder().append(text)

        /**
         * Throws when value is null, using expression to name the null expression in the message;
         * otherwise returns a new, empty builder.
         */
        @JvmStatic
        fun o(value: String?, expression: String): StringBuilder {
            Intrinsics.checkNotNullExpressionValue(value, expression)
            return StringBuilder()
        }

        /**
         * Stores a new empty list under key and replaces any list already there, then returns it
         * so the caller can fill the list the map now holds.
         */
        @JvmStatic
        fun p(map: MutableMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
            val list = ArrayList<Any?>()
            map.put(key, list)
            return list
        }

        /**
         * The body's only call has type Nothing, so no value is ever returned; the declared type
         * lets a caller write it as a throw expression.
         */
        @JvmStatic
        fun q(): KotlinNothingValueException {
            unsupported()
        }

        /**
         * Like q, this never returns; it raises the null-check failure with the given message.
         */
        @JvmStatic
        fun r(message: String): KotlinNothingValueException {
            throwIllegalStateExceptionForNullCheck(message)
        }

        /**
         * Wraps the owner class, property name and signature in a mutable property reference and
         * registers it through Reflection, giving a KMutableProperty1 that can read and write that
         * property.
         */
        @JvmStatic
        fun s(owner: Class<*>, name: String, signature: String, flags: Int): KMutableProperty1<*, *> =
            Reflection.mutableProperty1(MutablePropertyReference1Impl(owner, name, signature, flags))

        /**
         * Restores the canvas to saveCount, which drops every save made after it; the InlineMarker
         * calls mark this as a finally section of an inline call.
         */
        @JvmStatic
        fun t(startMarker: Int, canvas: Canvas, saveCount: Int, endMarker: Int) {
            InlineMarker.finallyStart(startMarker)
            canvas.restoreToCount(saveCount)
            InlineMarker.finallyEnd(endMarker)
        }

        /**
         * Undoes a single canvas save and puts back the draw size from its packed Long form, so
         * drawing done after it sees the earlier canvas state and size.
         */
        @JvmStatic
        fun u(startMarker: Int, context: DrawContext, packedSize: Long, endMarker: Int) {
            InlineMarker.finallyStart(startMarker)
            context.canvas.restore()
            context.size = Size(packedSize)
            InlineMarker.finallyEnd(endMarker)
        }

        /**
         * Writes a debug log line of the prefix followed by the number under the given tag.
         */
        @JvmStatic
        fun v(number: Int, prefix: String, tag: String?) {
            Log.d(tag, StringBuilder(prefix).append(number).toString())
        }

        /**
         * Runs the content with the composer first and only then ends the node, so everything the
         * content emits lands inside the node the caller started.
         */
        @JvmStatic
        fun w(composer: Composer, flags: Int, function: Function2<Composer, Int, Unit>) {
            function.invoke(composer, flags)
            composer.endNode()
        }

        /**
         * Logs a warning through the media3 Log utility rather than android.util.Log.
         */
        @JvmStatic
        fun x(prefix: String, message: String?, tag: String?) {
            androidx.media3.common.util.Log.w(tag, StringBuilder(prefix).append(message).toString())
        }

        /**
         * Same layout as D's message, but it leaves the result in the builder and throws nothing.
         */
        @JvmStatic
        fun y(builder: StringBuilder, number: Int, first: String?, second: String?, third: String?) {
            builder.append(number)
            builder.append(first)
            builder.append(second)
            builder.append(third)
        }

        /**
         * Appends the three strings in order and returns nothing; the caller reads the builder
         * afterwards.
         */
        @JvmStatic
        fun z(builder: StringBuilder, first: String?, second: String?, third: String?) {
            builder.append(first)
            builder.append(second)
            builder.append(third)
        }
    }
}
