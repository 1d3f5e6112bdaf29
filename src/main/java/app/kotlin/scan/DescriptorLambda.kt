/*
 * Wraps two behaviours in one function object chosen by kind, casting receiver and argument to the
 * types each behaviour expects.
 */
package app.kotlin.scan

import bp.m0_2
import bp.u0_2
import ko.b_2
import ko.e_2

class DescriptorLambda(
    val receiver: Any,
    val kind: Int
) : Function1<Any, Any> {
    override operator fun invoke(p: Any): Any =
        when (kind) {
            0 -> {
                val i = receiver as DeclarationScanner
                p as b_2
                // Because && short-circuits, the scanner check runs only when the argument reports
                // DECLARATION.
                p.f() == b_2.a_2.DECLARATION &&
                        i.b.b(p.b_6() as e_2)
            }
            else -> {
                val i = receiver as String
                val r = p as u0_2.a_2.a_3
                // The spread forces the vararg overload; the second call uses the single-value one.
                r.a(i, *arrayOf(m0_2.b))
                r.a(i, m0_2.b)
                Unit
            }
        }
}
