/*
 * Converts colors between packed ARGB ints and the CAM16 appearance model, keeping hue, chroma,
 * lightness and CAM16-UCS coordinates in an immutable object. fromInt runs the forward model: sRGB
 * channels are linearized, turned into XYZ, then into cone responses that are scaled, compressed
 * and combined into opponent axes. fromJch builds the same object straight from lightness, chroma
 * and hue. toIntInViewingConditions runs the model backwards with the parameters it is passed,
 * ending in rScaled, which undoes the compression and discounting and returns to ARGB through XYZ.
 * The two factories read their parameters from app.codec.
 */
package color;

import static java.lang.Math.abs;
import static java.lang.Math.atan2;
import static java.lang.Math.cos;
import static java.lang.Math.pow;
import static java.lang.Math.signum;
import static java.lang.Math.sin;

import android.graphics.Color;

import colorspace.ColorConversions;

public final class Cam16Color {

    /**
     * Hue angle in degrees, as computed by fromInt or passed unchanged to fromJch.
     */
    public final float hue;
    public final float chroma;
    /**
     * CAM16 lightness J, which is 100 when the achromatic response equals AW.
     */
    public final float lightness;
    /**
     * CAM16-UCS lightness J*, derived from J as 1.7J / (1 + 0.007J).
     */
    public final float adjustedLightness;
    /**
     * CAM16-UCS a* and b*: the log-compressed colorfulness M* projected onto the hue angle.
     */
    public final float aAxis;
    public final float bAxis;

    public Cam16Color(
            float h,
            float c,
            float l,
            float adjustedLightness,
            float aAxis,
            float bAxis) {

        this.hue = h;
        this.chroma = c;
        this.lightness = l;
        this.aAxis = aAxis;
        this.bAxis = bAxis;
        this.adjustedLightness = adjustedLightness;
    }

    public static Cam16Color fromInt(int argb) {
        ViewingConditions vc = ViewingConditions.DEFAULT;
        // Transform ARGB int to XYZ
        float redL = ColorMath.linearized(Color.red(argb));
        float greenL = ColorMath.linearized(Color.green(argb));
        float blueL = ColorMath.linearized(Color.blue(argb));

        float[][] toXyz = ColorMath.SRGB_TO_XYZ;
        float x = toXyz[0][0] * redL + toXyz[0][1] * greenL + toXyz[0][2] * blueL;
        float y = toXyz[1][0] * redL + toXyz[1][1] * greenL + toXyz[1][2] * blueL;
        float z = toXyz[2][0] * redL + toXyz[2][1] * greenL + toXyz[2][2] * blueL;

        // Transform XYZ to 'cone'/'rgb' responses
        float[][] toCone = ColorMath.XYZ_TO_CAM16RGB;
        float rT = toCone[0][0] * x + toCone[0][1] * y + toCone[0][2] * z;
        float gT = toCone[1][0] * x + toCone[1][1] * y + toCone[1][2] * z;
        float bT = toCone[2][0] * x + toCone[2][1] * y + toCone[2][2] * z;

        // Discount illuminant
        float rD = app.codec.Rgb[0] * rT;
        float gD = app.codec.Rgb[1] * gT;
        float bD = app.codec.Rgb[2] * bT;

        // chromatic adaptation
        float rAF = (float) pow(app.codec.Fl * abs(rD) / 100.0, 0.42);
        float gAF = (float) pow(app.codec.Fl * abs(gD) / 100.0, 0.42);
        float bAF = (float) pow(app.codec.Fl * abs(bD) / 100.0, 0.42);
        // The power is taken on the magnitude and the sign is restored afterwards, so negative
        // responses stay negative; e.g. rAF = 27.13 gives rA = 400 * 27.13 / 54.26 = 200.
        float rA = signum(rD) * 400.0f * rAF / (rAF + 27.13f);
        float gA = signum(gD) * 400.0f * gAF / (gAF + 27.13f);
        float bA = signum(bD) * 400.0f * bAF / (bAF + 27.13f);
        // redness-greenness
        float a = (float) (11.0 * rA + -12.0 * gA + bA) / 11.0f;
        // yellowness-blueness
        float b = (float) (rA + gA - 2.0 * bA) / 9.0f;
        // auxiliary components
        float u = (20.0f * rA + 20.0f * gA + 21.0f * bA) / 20.0f;
        float p2 = (40.0f * rA + 20.0f * gA + bA) / 20.0f;
        // hue
        float atanDegrees = (float) atan2(b, a) * 180.0f / (float) Math.PI;
        // atan2 yields -180 to 180 degrees, so negative angles move up by 360; e.g. -90 becomes
        // 270.
        float hue =
                atanDegrees < 0
                        ? atanDegrees + 360.0f
                        : atanDegrees >= 360 ? atanDegrees - 360.0f : atanDegrees;
        float hueRadians = hue * (float) Math.PI / 180.0f;
        // achromatic response to color
        float ac = p2 * app.codec.Nbb;
        // CAM16 lightness and brightness
        float J = 100.0f * (float) pow(ac / app.codec.AW, app.codec.C * app.codec.Z);

        float Q =
                (4.0f / app.codec.C)
                        * (float) Math.sqrt(J / 100.0f)
                        * (app.codec.AW + 4.0f)
                        * (app.codec.FlRoot);

        // CAM16 chroma, colorfulness, chroma
        final float huePrime = (hue < 20.14) ? hue + 360 : hue;
        // Hues under 20.14 are shifted up by 360 before this eccentricity factor is taken, e.g. 10
        // becomes 370.
        final float eHue = 0.25f * (float) (cos(huePrime * Math.PI / 180.0 + 2.0) + 3.8);
        final float p1 = 3846.1538f * eHue * app.codec.Nc * app.codec.Ncb;
        // t grows with the opponent magnitude sqrt(a² + b²) and shrinks with u, so a gray with a =
        // b = 0 gives t = 0 and, through alpha, zero chroma.
        final float t = p1 * (float) Math.sqrt(a * a + b * b) / (u + 0.305f);
        final float alpha = (float) pow(1.64 - pow(0.29, app.codec.N), 0.73) * (float) pow(t, 0.9);
        // CAM16 chroma, colorfulness, colorfulness
        final float C = alpha * (float) Math.sqrt(J / 100.0);
        final float M = C * app.codec.FlRoot;
        // CAM16 chroma, colorfulness, saturation
        final float s = 50.0f * (float) Math.sqrt((alpha * app.codec.C) / (app.codec.AW + 4.0f));

        // UCS lightness maps J = 100 to 170 / 1.7 = 100 and J = 0 to 0.
        final float jstar = 1.7F * J / (1.0F + 0.007F * J);
        // M* is a log compression of colorfulness, so M = 0 gives 0; a* and b* then split it by
        // the hue angle.
        final float mstar = 43.85965F * (float) Math.log(1.0F + 0.0228F * M);
        final float astar = mstar * (float) Math.cos(hueRadians);
        final float bstar = mstar * (float) Math.sin(hueRadians);
        return new Cam16Color(hue, C, J, jstar, astar, bstar);
    }

    /**
     * Computes colorfulness and UCS coordinates from the given J, C and h with the same formulas
     * as fromInt; the hue is stored as passed, without wrapping it into 0 to 360.
     */
    public static Cam16Color fromJch(float j, float c, float h) {
        final ViewingConditions vc = ViewingConditions.DEFAULT;

        final float Q =
                (4.0f / app.codec.C)
                        * (float) Math.sqrt(j / 100.0)
                        * (app.codec.AW + 4.0f)
                        * (app.codec.FlRoot);

        final float M = c * app.codec.FlRoot;
        final float alpha = c / (float) Math.sqrt(j / 100.0);
        final float s = 50.0f * (float) Math.sqrt((alpha * app.codec.C) / (app.codec.AW + 4.0f));

        final float mstar = 43.85965F * (float) Math.log(1.0 + 0.0228 * M);
        final float hradians = (float) Math.PI * h / 180.0f;
        final float astar = mstar * (float) Math.cos(hradians);
        final float bstar = mstar * (float) Math.sin(hradians);
        return new Cam16Color(h, c, j, 1.7F * j / (1.0F + 0.007F * j), astar, bstar);
    }

    public final int toIntInViewingConditions(ViewingConditions vc) {
        float alpha;
        // Zero chroma or lightness forces alpha to 0, which avoids dividing by sqrt(0) when J is
        // 0.
        if (chroma == 0.0 || this.lightness == 0.0) {
            alpha = 0.0F;
        } else {
            alpha = chroma / (float) Math.sqrt(this.lightness / 100.0);
        }

        // Inverts alpha = (1.64 - 0.29^N)^0.73 * t^0.9 from the forward model to recover t.
        float t = (float) pow(alpha / pow(1.64 - pow(0.29, vc.N), 0.73), 1.0 / 0.9);

        float h_rad = hue * (float) Math.PI / 180.0f;
        float e_hue = (float) (cos(h_rad + 2.0) + 3.8) * 0.25F;
        // Inverts J = 100 * (ac / AW)^(C * Z) to recover the achromatic response ac.
        float p2 = (float) pow(lightness / 100.0, 1.0 / vc.C / vc.Z);
        float ac = vc.AW * p2;
        float p1 = e_hue * 3846.1538f * vc.Nc * vc.Ncb;
        float p3 = ac / vc.Nbb;
        float hSin = (float) sin(h_rad);
        float hCos = (float) cos(h_rad);
        // gamma is the opponent magnitude whose a and b reproduce t at this hue together with p3,
        // which equals the forward p2.
        float gamma = (0.305F + p3) * 23.0F * t / (t * 108.0F * hSin + (11.0F * t * hCos + p1 * 23.0F));
        float a = gamma * hCos;
        float b = gamma * hSin;
        float p4 = p3 * 460.0F;

        // These three lines invert the forward linear relations that give p2, a and b from rA, gA
        // and bA.
        float rA = (288.0f * b + (451.0f * a + p4)) / 1403.0F;
        float gA = (p4 - 891.0f * a - 261.0f * b) / 1403.0F;
        float bA = (p4 - 220.0f * a - 6300.0f * b) / 1403.0F;

        return rScaled(rA, gA, bA, vc);
    }

    private int rScaled(float rA, float gA, float bA, ViewingConditions vc) {
        // Inverts the compression A = 400x / (x + 27.13); e.g. |rA| = 200 gives rX = 27.13,
        // matching the forward example, and a negative result is clamped to 0.
        float rX = (float) Math.max(0.0, Math.abs(rA) * 27.13 / (400.0 - Math.abs(rA)));
        float rS = signum(rA) * (100.0f / vc.Fl) * (float) pow(rX, 1.0 / 0.42);
        float gX = (float) Math.max(0.0, Math.abs(gA) * 27.13 / (400.0 - Math.abs(gA)));
        float gS = signum(gA) * (100.0f / vc.Fl) * (float) pow(gX, 1.0 / 0.42);
        float bX = (float) Math.max(0.0, Math.abs(bA) * 27.13 / (400.0 - Math.abs(bA)));
        float bS = signum(bA) * (100.0f / vc.Fl) * (float) pow(bX, 1.0 / 0.42);
        // Dividing by Rgb undoes the illuminant discount before the cone-to-XYZ matrix is applied.
        float rC = rS / vc.Rgb[0];
        float gC = gS / vc.Rgb[1];
        float bC = bS / vc.Rgb[2];

        float[][] toXyz = ColorMath.CAM16RGB_TO_XYZ;
        float x = toXyz[0][0] * rC + toXyz[0][1] * gC + toXyz[0][2] * bC;
        float y = toXyz[1][0] * rC + toXyz[1][1] * gC + toXyz[1][2] * bC;
        float z = toXyz[2][0] * rC + toXyz[2][1] * gC + toXyz[2][2] * bC;

        return ColorConversions.xyzToArgb(x, y, z);
    }
}
