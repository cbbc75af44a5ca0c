package norlerix.framework.game.scene;

/**
 * Shared 4x4 matrices for Vector3D and the trigonometry they are built from. Angles are in
 * degrees. Each setter overwrites its matrix, so the caller applies it before the next set.
 */
public class Maths {
	public static final float[][] MATRIX_TRANS = identity();
	public static final float[][] MATRIX_SCALE = identity();
	public static final float[][] MATRIX_ROTATE_X = identity();
	public static final float[][] MATRIX_ROTATE_Y = identity();
	public static final float[][] MATRIX_ROTATE_Z = identity();

	private static float[][] identity() {
		float[][] m = new float[4][4];
		for (int i = 0; i < 4; i++) {
			m[i][i] = 1.0F;
		}
		return m;
	}

	public static void setMatrix_Trans(float x, float y, float z) {
		MATRIX_TRANS[0][3] = x;
		MATRIX_TRANS[1][3] = y;
		MATRIX_TRANS[2][3] = z;
	}

	// The inverse translation: moves by (-x, -y, -z), e.g. from world space into a camera at x, y, z.
	public static void setMatrix_Trans_SD(float x, float y, float z) {
		setMatrix_Trans(-x, -y, -z);
	}

	public static void setMatrix_Scale(float x, float y, float z) {
		MATRIX_SCALE[0][0] = x;
		MATRIX_SCALE[1][1] = y;
		MATRIX_SCALE[2][2] = z;
	}

	public static void setMatrix_R_X(float cos, float sin) {
		MATRIX_ROTATE_X[1][1] = cos;
		MATRIX_ROTATE_X[1][2] = -sin;
		MATRIX_ROTATE_X[2][1] = sin;
		MATRIX_ROTATE_X[2][2] = cos;
	}

	public static void setMatrix_R_Y(float cos, float sin) {
		MATRIX_ROTATE_Y[0][0] = cos;
		MATRIX_ROTATE_Y[0][2] = sin;
		MATRIX_ROTATE_Y[2][0] = -sin;
		MATRIX_ROTATE_Y[2][2] = cos;
	}

	public static void setMatrix_R_Z(float cos, float sin) {
		MATRIX_ROTATE_Z[0][0] = cos;
		MATRIX_ROTATE_Z[0][1] = -sin;
		MATRIX_ROTATE_Z[1][0] = sin;
		MATRIX_ROTATE_Z[1][1] = cos;
	}

	public static float cos(float angle) {
		return (float) Math.cos(Math.toRadians(angle));
	}

	public static float sin(float angle) {
		return (float) Math.sin(Math.toRadians(angle));
	}

	public static float sqrt(float value) {
		return (float) Math.sqrt(value);
	}
}
