package geometry

/**
 * Whether all four corners have the same radius, with equal x and y values.
 */
val RoundRect.isCircular: Boolean
    get() =
        CornerRadius(this.topLeft).x == CornerRadius(this.topLeft).y &&
            CornerRadius(this.topLeft).x == CornerRadius(this.topRight).x &&
            CornerRadius(this.topLeft).x == CornerRadius(this.topRight).y &&
            CornerRadius(this.topLeft).x == CornerRadius(this.bottomRight).x &&
            CornerRadius(this.topLeft).x == CornerRadius(this.bottomRight).y &&
            CornerRadius(this.topLeft).x == CornerRadius(this.bottomLeft).x &&
            CornerRadius(this.topLeft).x == CornerRadius(this.bottomLeft).y
