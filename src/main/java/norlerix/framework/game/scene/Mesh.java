package norlerix.framework.game.scene;

/**
 * A flat polygon of the scene: its vertices in order, the kind of object it belongs to
 * (UserConsts OBJECT_*) and one fill colour.
 */
public class Mesh {
	public Vector3D[] vertex_list;
	public int meshType;
	public int color;

	public Mesh(int vertexCount) {
		vertex_list = new Vector3D[vertexCount];
		for (int i = 0; i < vertexCount; i++) {
			vertex_list[i] = new Vector3D();
		}
	}

	public void setColor(int color) {
		this.color = color;
	}
}
