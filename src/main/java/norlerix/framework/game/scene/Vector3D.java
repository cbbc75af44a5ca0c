/*
 * Mutable three-component float vector used for points and directions. add, dec, multiply,
 * multiply_ratio and both outerProduct methods write their result into one static scratch vector
 * shared by all instances and return that same object, so any such call, including one made inside
 * distanceTo or squareDistanceTo, overwrites an earlier result that was not copied out with
 * setValue or the copy constructor. translate, scale and the rotations first build a matrix in
 * Maths' static matrices and then apply it to this vector in place through computeMatrix.
 */
package norlerix.framework.game.scene;

public class Vector3D
{
	//临时计算用向量
	private static Vector3D vectorTemp = new Vector3D();	
	
	/**
	 * Public and mutable; the transform methods overwrite them in place.
	 */
	public float x,y,z;
	
	public Vector3D()
	{
		
	}
	
	public Vector3D(float xT, float yT, float zT)
	{
	    this.setValue(xT, yT, zT);   		    	    
	}
	
	//根据另一个向量进行赋值
	public Vector3D(Vector3D v)
	{
		this.setValue(v.x, v.y, v.z);
	}
	
	//设置X
	public void setX(float xT)
	{		
		this.x = xT;
	}
	
	//设置Y
	public void setY(float yT)
	{
		this.y = yT;
	}	
	
	//设置Z
	public void setZ(float zT)
	{
		this.z = zT;
	}	
	
	//方法：设置坐标值
	public void setValue(float xT, float yT, float zT)
	{		
		this.x = xT; 
		this.y = yT;
		this.z = zT;			
	}
	
	//设置数值（根据另一向量）
	public void setValue(Vector3D v)
	{		
		this.x = v.x;
		this.y = v.y;
		this.z = v.z;					
	}
	
	//方法：向量加法运算
	//重要！！！这是作为引用向量返回的，返回后直接使用时需要再copy到另一个目标对象，否则其值在下一次计算后将改变
	public Vector3D add(Vector3D v)
	{		
		// The returned reference is the shared scratch vector, the same object every arithmetic
		// method returns.
		vectorTemp.setValue(this.x + v.x, this.y + v.y, this.z + v.z);		
		return vectorTemp;
	}	
	
	//方法：向量减法运算
	//重要！！！这是作为引用向量返回的，返回后直接使用时需要再copy到另一个目标对象，否则其值在下一次计算后将改变
	public Vector3D dec(Vector3D v)
	{		
		vectorTemp.setValue(this.x - v.x, this.y - v.y, this.z - v.z);		
		return vectorTemp;
	}	 
	
	//方法：向量乘法运算
	//重要！！！这是作为引用向量返回的，返回后直接使用时可能需要再copy到另一个目标对象，否则其值在下一次计算后将改变
	public Vector3D multiply(int n)
	{		
		vectorTemp.setValue(this.x * n, this.y * n, this.z * n);		
		return vectorTemp;
	}	
	
	//方法：向量乘以比例 n / m
	//重要！！！这是作为引用向量返回的，返回后直接使用时可能需要再copy到另一个目标对象，否则其值在下一次计算后将改变
	public Vector3D multiply_ratio(int n, int m)
	{		
		// Evaluated as float, e.g. n 1 and m 2 halve each component; m 0 yields infinity or NaN
		// rather than an exception.
		vectorTemp.setValue(this.x * n / m, this.y * n / m, this.z * n / m);		
		return vectorTemp;
	}
	
	//方法：向量点乘运算
	public float innerProduct(Vector3D v)
	{		
		return this.x * v.x + this.y * v.y + this.z * v.z;
	}
	
	//方法：向量点乘运算（静态）
	public static float innerProduct(Vector3D v1, Vector3D v2)
	{		
		return v1.x * v2.x + v1.y * v2.y + v1.z * v2.z; 		 
	}	
	
	//方法：向量叉乘运算
	//重要！！！这是作为引用向量返回的，返回后直接使用时可能需要再copy到另一个目标对象，否则其值在下一次计算后将改变
	public Vector3D outerProduct(Vector3D v)
	{		
		// Standard cross product, e.g. (1,0,0) with (0,1,0) gives (0,0,1).
		vectorTemp.setValue(this.y * v.z - this.z * v.y, this.z * v.x - this.x * v.z, this.x * v.y - this.y * v.x);
		return vectorTemp;		 
	}		
	
	//方法：向量叉乘运算（静态）
	//重要！！！这是作为引用向量返回的，返回后直接使用时可能需要再copy到另一个目标对象，否则其值在下一次计算后将改变
	public static Vector3D outerProduct(Vector3D v1, Vector3D v2)
	{		
		vectorTemp.setValue(v1.y * v2.z - v1.z * v2.y, v1.z * v2.x - v1.x * v2.z, v1.x * v2.y - v1.y * v2.x);
		return vectorTemp;		 
	}		
	
	//方法：平移
	public void translate(float xT, float yT, float zT)
	{				
    	// The matrix lives in a shared static in Maths, so building it and applying it must stay
    	// back to back.
    	Maths.setMatrix_Trans(xT, yT, zT);    	
		computeMatrix(Maths.MATRIX_TRANS);
	}
	
	//方法：平移（向量）
	public void translate(Vector3D v)
	{				
    	Maths.setMatrix_Trans(v.x, v.y, v.z);    	
		computeMatrix(Maths.MATRIX_TRANS);
	}	
	
	//方法：平移（使用setMatrix_Trans_SD构造的平移矩阵）
	public void translate_SD(float xT, float yT, float zT)
	{				
    	Maths.setMatrix_Trans_SD(xT, yT, zT);    	
		computeMatrix(Maths.MATRIX_TRANS);
	}	      
	
	//方法：伸缩
	public void scale(float xT, float yT, float zT)
	{						
    	Maths.setMatrix_Scale(xT, yT, zT);    	
		computeMatrix(Maths.MATRIX_SCALE);		
	}	
	
	//方法：绕X轴旋转
	public void rotateX(float angle)
	{						
    	Maths.setMatrix_R_X(Maths.cos(angle), Maths.sin(angle));    	
		computeMatrix(Maths.MATRIX_ROTATE_X);		
	}	
	
	//方法：绕Y轴旋转
	public void rotateY(float angle)
	{						
    	Maths.setMatrix_R_Y(Maths.cos(angle), Maths.sin(angle));    	
		computeMatrix(Maths.MATRIX_ROTATE_Y);		
	}
	
	//方法：绕Z轴旋转
	public void rotateZ(float angle)
	{						
    	Maths.setMatrix_R_Z(Maths.cos(angle), Maths.sin(angle));    	
		computeMatrix(Maths.MATRIX_ROTATE_Z);		
	}
	
	//方法：返回向量绝对值（长度）
	public float absoluteValue()
	{
		return Maths.sqrt(x*x + y*y + z*z);
	}		
	
	//方法：返回向量值平方
	public float squareValue()
	{
		return x*x + y*y + z*z;
	}
		
	//方法：计算向量与目标点之间距离
	public float distanceTo(Vector3D v)
	{
	    // dec overwrites the shared scratch vector, so a result previously returned by add or dec
	    // and still held by the caller changes here.
	    return this.dec(v).absoluteValue();
	}		
	
	//方法：计算向量与目标点之间距离平方
	public float squareDistanceTo(Vector3D v)
	{
	    return this.dec(v).squareValue();
	}		
	
	//方法：矩阵计算
	private void computeMatrix(float[][] matrix)
	{
        // Uses the first three rows of the matrix and treats this vector as a point with w 1.0;
        // the results go into temporaries because x, y and z feed every row, and assigning x first
        // would corrupt ty and tz.
        float tx = matrix[0][0] * x + matrix[0][1] * y + matrix[0][2] * z + matrix[0][3]*1.0F;  
        float ty = matrix[1][0] * x + matrix[1][1] * y + matrix[1][2] * z + matrix[1][3]*1.0F;  
        float tz = matrix[2][0] * x + matrix[2][1] * y + matrix[2][2] * z + matrix[2][3]*1.0F;  
        x = tx;
        y = ty;
        z = tz;
	}	
	
	//方法：返回描述信息
	public String toInfo()
	{
		return "[ " + x + "," + y + "," + z + " ]"; 
	}
	
	//方法：测试用信息输出函数
	public void printValue(String s)
	{			
			System.out.println(s + ":" + x + "," + y + "," + z);		
	}
}
