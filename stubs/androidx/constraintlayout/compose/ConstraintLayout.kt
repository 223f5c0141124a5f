// Stands in for ConstraintLayout for Compose (androidx.constraintlayout:constraintlayout-compose), which the
// registry here does not serve. Only what the project calls is given: ConstraintLayout, createRefs,
// Modifier.constrainAs, linking start/end/top/bottom to the parent's or another reference's anchors with a margin,
// and width = Dimension.fillToConstraints. A reference with no child laid out stands at the parent's start and top
// with no size. A child linked on both sides of an axis is centred between the two anchors, or, with
// fillToConstraints, takes the whole space between them. Links that form a cycle are resolved in the order the
// children were composed: the first child of the cycle ignores its links to children not yet placed.
package androidx.constraintlayout.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun ConstraintLayout(
    modifier: Modifier = Modifier,
    content: @Composable ConstraintLayoutScope.() -> Unit
) {
    val scope = remember { ConstraintLayoutScope() }
    Layout(
        content = {
            scope.reset()
            scope.content()
            // The links may change without any child changing: measure again after each run.
            scope.remeasure.value = Unit
        },
        modifier = modifier,
        measurePolicy = remember(scope) { ConstraintMeasurePolicy(scope) }
    )
}

/** How a child's width is found. */
class Dimension private constructor(internal val fill: Boolean) {
    companion object {
        /** The child takes the whole space between the anchors its sides are linked to. */
        val fillToConstraints = Dimension(true)

        /** The child takes the width it measures itself with. */
        val wrapContent = Dimension(false)
    }
}

class ConstraintLayoutScope internal constructor() {
    internal val blocks = LinkedHashMap<ConstrainedLayoutReference, ConstrainScope.() -> Unit>()
    internal val remeasure = mutableStateOf(Unit, neverEqualPolicy())
    private var refCount = 0

    internal fun reset() {
        blocks.clear()
        refCount = 0
    }

    fun createRef(): ConstrainedLayoutReference = ConstrainedLayoutReference(refCount++)

    fun createRefs(): ConstrainedLayoutReferences = ConstrainedLayoutReferences(this)

    fun Modifier.constrainAs(
        ref: ConstrainedLayoutReference,
        constrainBlock: ConstrainScope.() -> Unit
    ): Modifier {
        blocks[ref] = constrainBlock
        return this.layoutId(ref)
    }
}

/** The references that createRefs hands out, made as they are taken apart. */
class ConstrainedLayoutReferences internal constructor(private val scope: ConstraintLayoutScope) {
    private val refs = ArrayList<ConstrainedLayoutReference>()

    private fun ref(index: Int): ConstrainedLayoutReference {
        while (refs.size <= index) refs.add(scope.createRef())
        return refs[index]
    }

    operator fun component1() = ref(0)
    operator fun component2() = ref(1)
    operator fun component3() = ref(2)
    operator fun component4() = ref(3)
    operator fun component5() = ref(4)
    operator fun component6() = ref(5)
    operator fun component7() = ref(6)
    operator fun component8() = ref(7)
    operator fun component9() = ref(8)
    operator fun component10() = ref(9)
    operator fun component11() = ref(10)
    operator fun component12() = ref(11)
    operator fun component13() = ref(12)
    operator fun component14() = ref(13)
    operator fun component15() = ref(14)
    operator fun component16() = ref(15)
}

/** A child of the layout (or, with id -1, the layout itself), with the anchors of its four sides. */
class ConstrainedLayoutReference internal constructor(internal val id: Int) {
    val start = VerticalAnchor(this, Side.START)
    val end = VerticalAnchor(this, Side.END)
    val top = HorizontalAnchor(this, Side.START)
    val bottom = HorizontalAnchor(this, Side.END)

    override fun equals(other: Any?) = other is ConstrainedLayoutReference && other.id == id
    override fun hashCode() = id
}

internal enum class Side { START, END }

class VerticalAnchor internal constructor(internal val ref: ConstrainedLayoutReference, internal val side: Side)

class HorizontalAnchor internal constructor(internal val ref: ConstrainedLayoutReference, internal val side: Side)

internal class Link(val ref: ConstrainedLayoutReference, val side: Side, val margin: Dp)

/** One side of a child, to be linked to an anchor. */
class VerticalAnchorable internal constructor() {
    internal var link: Link? = null

    fun linkTo(anchor: VerticalAnchor, margin: Dp = 0.dp) {
        link = Link(anchor.ref, anchor.side, margin)
    }
}

class HorizontalAnchorable internal constructor() {
    internal var link: Link? = null

    fun linkTo(anchor: HorizontalAnchor, margin: Dp = 0.dp) {
        link = Link(anchor.ref, anchor.side, margin)
    }
}

class ConstrainScope internal constructor() {
    val parent = ConstrainedLayoutReference(PARENT)
    val start = VerticalAnchorable()
    val end = VerticalAnchorable()
    val top = HorizontalAnchorable()
    val bottom = HorizontalAnchorable()
    var width: Dimension = Dimension.wrapContent
}

private const val PARENT = -1

private class ConstraintMeasurePolicy(private val scope: ConstraintLayoutScope) : MeasurePolicy {

    private class Child(val measurable: Measurable, val spec: ConstrainScope?) {
        var placeable: Placeable? = null
        var x = 0
        var y = 0
        var width = 0
        var height = 0
        var xDone = false
        var yDone = false
    }

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        scope.remeasure.value
        val children = measurables.map { measurable ->
            val ref = measurable.layoutId as? ConstrainedLayoutReference
            val spec = ref?.let { scope.blocks[it] }?.let { block -> ConstrainScope().apply(block) }
            Child(measurable, spec)
        }
        val byRef = HashMap<Int, Child>()
        measurables.forEachIndexed { i, m -> (m.layoutId as? ConstrainedLayoutReference)?.let { byRef[it.id] = children[i] } }
        val maxWidth = if (constraints.hasBoundedWidth) constraints.maxWidth else Constraints.Infinity
        val wrap = Constraints(maxWidth = maxWidth, maxHeight = constraints.maxHeight)

        // Children that keep their own width are measured first: the others' places depend on them.
        for (child in children) {
            if (child.spec?.width?.fill != true) {
                child.placeable = child.measurable.measure(wrap).also { child.width = it.width; child.height = it.height }
            }
        }
        val layoutWidth = if (constraints.hasBoundedWidth) constraints.maxWidth else children.maxOfOrNull { it.width } ?: 0

        // Horizontal places, and the widths of the children that fill their constraints.
        resolve(children, horizontal = true, parentSize = layoutWidth, byRef = byRef)
        for (child in children) {
            if (child.placeable == null) {
                child.placeable = child.measurable.measure(wrap.copy(minWidth = child.width, maxWidth = child.width))
                    .also { child.height = it.height }
            }
        }

        // The layout's own height wraps its children unless the constraints fix it.
        val height = if (constraints.hasFixedHeight) constraints.maxHeight else {
            resolve(children, horizontal = false, parentSize = null, byRef = byRef)
            constraints.constrainHeight(children.maxOfOrNull { it.y + it.height } ?: 0)
        }
        children.forEach { it.yDone = false }
        resolve(children, horizontal = false, parentSize = height, byRef = byRef)
        // Unless the constraints fix it, the width wraps the children too.
        val width = if (constraints.hasFixedWidth) constraints.maxWidth else {
            constraints.constrainWidth(children.maxOfOrNull { it.x + it.width } ?: 0)
        }
        return layout(width, height) {
            children.forEach { it.placeable?.placeRelative(it.x, it.y) }
        }
    }

    /**
     * Places every child on one axis. parentSize null means the layout's far side is not known yet:
     * links to it are then left aside.
     */
    private fun MeasureScope.resolve(
        children: List<Child>,
        horizontal: Boolean,
        parentSize: Int?,
        byRef: Map<Int, Child>
    ) {
        fun linksOf(child: Child): Pair<Link?, Link?> {
            val spec = child.spec ?: return null to null
            return if (horizontal) spec.start.link to spec.end.link else spec.top.link to spec.bottom.link
        }

        fun done(child: Child) = if (horizontal) child.xDone else child.yDone

        // The position of an anchor, or null while the child it belongs to is not placed yet.
        fun anchor(link: Link): Int? {
            if (link.ref.id == PARENT) {
                return if (link.side == Side.START) 0 else parentSize
            }
            val target = byRef[link.ref.id] ?: return 0
            if (!done(target)) return null
            val from = if (horizontal) target.x else target.y
            val size = if (horizontal) target.width else target.height
            return if (link.side == Side.START) from else from + size
        }

        fun place(child: Child, force: Boolean): Boolean {
            val (startLink, endLink) = linksOf(child)
            val startPos = startLink?.let { l -> anchor(l)?.let { it + l.margin.roundToPx() } }
            val endPos = endLink?.let { l -> anchor(l)?.let { it - l.margin.roundToPx() } }
            val startKnown = startLink == null || startPos != null || (force && (startLink.ref.id != PARENT))
            val endKnown = endLink == null || endPos != null || (force && (endLink.ref.id != PARENT)) ||
                (endLink.ref.id == PARENT && parentSize == null)
            if (!startKnown || !endKnown) return false
            val fill = horizontal && child.spec?.width?.fill == true
            var size = if (horizontal) child.width else child.height
            val pos = when {
                startPos != null && endPos != null -> {
                    if (fill) {
                        size = maxOf(0, endPos - startPos)
                        startPos
                    } else {
                        startPos + (endPos - startPos - size) / 2
                    }
                }
                startPos != null -> startPos
                endPos != null -> endPos - size
                else -> 0
            }
            if (horizontal) {
                child.x = pos
                child.width = size
                child.xDone = true
            } else {
                child.y = pos
                child.yDone = true
            }
            return true
        }

        while (children.any { !done(it) }) {
            var progress = false
            for (child in children) {
                if (!done(child) && place(child, force = false)) progress = true
            }
            if (!progress) {
                place(children.first { !done(it) }, force = true)
            }
        }
    }
}
