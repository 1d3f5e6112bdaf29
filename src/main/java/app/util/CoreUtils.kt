/*
 * Small collection, type and coroutine helpers, several of which use internal members of the
 * Kotlin standard, reflection and coroutines libraries that the file-level suppression lets this
 * code reference. CoreUtils reports failures of undelivered-element handlers, checks index ranges,
 * and builds lists and flows.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util

import java.io.Serializable
import java.util.Collections
import kotlin.collections.ArrayAsCollection
import kotlin.collections.builders.ListBuilder
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaAnnotations
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationOwner
import kotlin.reflect.jvm.internal.impl.types.FlexibleType
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.internal.UndeliveredElementException
import kotlinx.coroutines.launch
import nf.i6_2
import nf.j6_2
import nf.k6_2
import nf.lc_2
import tf.s0_2
import tf.u0_2

/**
 * Replaces the element of [array] at [index] with null when [index] is below
 * the array size, and returns [array].
 */
fun <T> clearElementAt(index: Int, array: Array<T?>): Array<T?> {
  if (index < array.size) {
    array[index] = null
  }
  return array
}

fun throwCountOverflow(): Nothing {
  throw ArithmeticException("Count overflow has happened.")
}

fun throwIndexOverflow(): Nothing {
  throw ArithmeticException("Index overflow has happened.")
}

/**
 * A supplier that is already a k6_2 or j6_2 comes back unchanged, so it is never wrapped twice.
 * Otherwise, Serializable suppliers go into j6_2 and the rest into k6_2.
 */
fun <T> wrapIfNotSerializable(supplier: i6_2<T>): i6_2<T> {
  return when (supplier) {
    is k6_2<*>, is j6_2<*> -> supplier
    is Serializable -> j6_2(supplier)
    else -> k6_2(supplier)
  }
}

fun KotlinType.asFlexibleType(): FlexibleType {
  return unwrap() as FlexibleType
}

fun KotlinType.isFlexible() = unwrap() is FlexibleType

/**
 * The when has no else branch, so unwrap's result can only be a FlexibleType, which yields its
 * lower bound, or a SimpleType, which is returned as is.
 */
fun KotlinType.lowerBoundIfFlexible(): SimpleType {
  val unwrapped = unwrap()
  return when (unwrapped) {
    is FlexibleType -> unwrapped.lowerBound
    is SimpleType -> unwrapped
  }
}

fun KotlinType.upperBoundIfFlexible(): SimpleType {
  val unwrapped = unwrap()
  return when (unwrapped) {
    is FlexibleType -> unwrapped.upperBound
    is SimpleType -> unwrapped
  }
}

fun LazyJavaResolverContext.annotationsFor(annotationsOwner: JavaAnnotationOwner): Annotations =
  LazyJavaAnnotations(this, annotationsOwner, false)

fun <E> singletonListOf(element: E): List<E> = Collections.singletonList(element)

/**
 * Starts with capacity 10; toReadOnlyList expects a list of this type.
 */
fun newBufferedList(): List<Any?> = ListBuilder<Any?>(10)

fun <T : Any> T?.listOfNullable(): List<T> = if (this == null) emptyList() else singletonListOf(this)

fun <T> List<T>.getLastIndex(): Int = size - 1

object CoreUtils : s0_2 {
    override fun zza(): Any? {
      // Touching the field initialises its class
      u0_2.b
      return lc_2.i.zza().b()
    }

    fun <T> callUndeliveredHandler(
      undeliveredElementHandler: Function1<T, kotlin.Unit>,
      element: T?,
      undeliveredException: UndeliveredElementException?
    ): UndeliveredElementException? {
      return try {
        undeliveredElementHandler(element as T)
        undeliveredException
      } catch (t: Throwable) {
        when {
          // A new exception is made when there is none yet, or when the existing one already wraps
          // this same throwable. Otherwise the throwable is added as suppressed, so a single
          // exception collects every handler failure.
          undeliveredException == null || undeliveredException.cause === t ->
            UndeliveredElementException("Exception in undelivered element handler for $element", t)
          else -> {
            undeliveredException.addSuppressed(t)
            undeliveredException
          }
        }
      }
    }

    fun dispatchUndelivered(handler: Function1<Any?, Unit>, element: Any?, context: CoroutineContext) {
      // Because null is passed, any handler failure creates a fresh exception for the context's
      // exception handling; success reports nothing.
      val cause = callUndeliveredHandler(handler, element, null)
      if (cause != null) {
        handleCoroutineException(context, cause)
      }
    }

    fun listOf(vararg elements: Any?): List<Any?> {
        // asList gives a view backed by the vararg array; an empty call gets the shared empty
        // list.
        return if (elements.isNotEmpty()) elements.asList() else emptyList()
    }

    /**
     * Sizes 0 and 1 get immutable replacements; longer lists come back as the same instance.
     */
    fun normalizeList(target: List<Any?>): List<Any?> = when (target.size) {
      0 -> emptyList()
      1 -> singletonListOf(target.get(0))
      else -> target
    }

    fun From_Index_To_Index(size: Int, fromIndex: Int, toIndex: Int) {
      // The order of checks decides the error. With size 5, from -1 and to -2, the result is
      // IllegalArgumentException, because from > to is tested first. A toIndex equal to size
      // passes.
      if (fromIndex > toIndex) {
        throw IllegalArgumentException("fromIndex ($fromIndex) is greater than toIndex ($toIndex).")
      }
      if (fromIndex < 0) {
        throw IndexOutOfBoundsException("fromIndex ($fromIndex) is less than zero.")
      }
      if (toIndex > size) {
        throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
      }
    }

    fun toReadOnlyList(list: List<Any?>): List<Any?> {
      // Any list that is not a ListBuilder, such as one from listOf above, fails this cast with
      // ClassCastException.
      return (list as ListBuilder<Any?>).build()
    }

    fun <T> createFlow(block: suspend FlowCollector<T>.() -> Unit): Flow<T> {
      return flow(block)
    }

    fun arrayListOf(vararg elements: Any?): ArrayList<Any?> {
      // ArrayList copies the elements, so the result does not share the vararg array.
      return if (elements.size == 0) ArrayList<Any?>() else ArrayList(ArrayAsCollection(elements, true))
    }

    fun mutableListOf(vararg elements: Any?): MutableList<Any?> {
      return if (elements.size == 0) ArrayList<Any?>() as MutableList<Any?> else ArrayList(ArrayAsCollection(elements, true))
    }

    fun launchCollector(flow: Flow<Any?>, scope: CoroutineScope): Job {
      // Values are collected and dropped; the returned Job lets the caller cancel the collection.
      return scope.launch { flow.collect() }
    }

}
