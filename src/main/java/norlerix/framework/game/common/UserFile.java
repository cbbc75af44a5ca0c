/*
 * Keeps a player's save state in static fields and stores it in three app-private files: racer
 * unlocks, gold and rankings; mode-A finish times; and story progress. Each save method writes its
 * fields with a DataOutputStream into a byte array, and write_info_data stores that array after a
 * leading int length. Each load method checks that its file exists, gets the bytes back through
 * get_info_data and reads the fields in the same order they were written, or uses an init method
 * when the file is absent. importUserFile must run first, since it allocates the arrays that the
 * load, save and count methods index.
 */
package norlerix.framework.game.common;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import android.content.Context;

import norlerix.framework.main.MainManager;

//用户档案
public class UserFile {
	public static boolean[] openPower;
	public static boolean[] openShield;
	public static int playCnt;// 游戏次数
	public static int gold;// 金币
	/**
	 * Three rows of three ints, written and read row by row; the array sizes and the field order
	 * together are the file format.
	 */
	public static int[][] level;
	public static int[][] level_best_rank;
	public static int[] modeA_finish_time;
	public static int character;// 角色
	public static int racePlace;// 赛场
	public static int raceTrack;// 赛道
	public static int currentLevel;// 关卡
	public static boolean[][] dialog;// 各对话脚本显示结束与否
	public static boolean[][] place_open;
	public static boolean[][] level_open;
	/**
	 * Reset to an empty buffer on each import and never written to any file.
	 */
	public static StringBuffer qqno;
	/**
	 * These names go straight to openFileInput, openFileOutput and deleteFile as file names in the
	 * app's private storage.
	 */
	public static final String FILE_RACER="kart_racer";
	public static final String FILE_PROGRESS="kart_progress";
	public static final String FILE_RECORD="kart_record";

	/**
	 * Arrays are allocated before loading because the load methods write into them. A racer or
	 * record load that fails partway leaves the remaining fields as they are here: zero or false;
	 * a progress load that fails starts a new progress.
	 */
	public static void importUserFile() 
	{
		openPower=new boolean[4];
		openShield=new boolean[4];
		playCnt=0;
		level=new int[3][3];
		level_best_rank=new int[3][12];
		modeA_finish_time=new int[12];
		dialog=new boolean[3][4];
		place_open=new boolean[3][4];
		level_open=new boolean[3][12];
		
		load_racer_info();
		load_record_info();
		load_progress_info();
		
		// Progress is loaded last, but each load uses its own file, so the order of the three
		// loads does not change the result.
		qqno=new StringBuffer();
	}

	public static void exportUserFile() 
	{
		save_racer_info();
		save_record_info();
		save_progress_info();
	}
	
	//清除记录
	public static void clear_Record() {
		// Only the record file is deleted, so the re-import zeroes the mode-A times through
		// init_record_info, while the racer and progress fields are reloaded from disk and any
		// unsaved in-memory changes to them are lost.
		UserFile.remove_info_data(UserFile.FILE_RECORD);
		UserFile.importUserFile();
	}
	
	private static void init_racer_info()
	{
		//角色
		for(int i=0;i<4;i++)
		{
			openPower[i]=false;
			openShield[i]=false;
		}
		playCnt=0;
		gold=20000;
		
		//赛车
		for (int c = 0; c < 3; c++)
		{
			for (int a = 0; a < 3; a++)
			{
				level[c][a] = 0;
			}
		}
		//最高排名
		for(int r = 0; r < 3; r++)
		{
			for (int c = 0; c < 12; c++)
			{
				// A new racer starts every race slot with a best rank of 6.
				level_best_rank[r][c] = 6;
			}
		}
	}
	public static void save_racer_info(){
		DataOutputStream dos = null;
		try {
			// The whole payload is built in memory first so write_info_data can put its byte count
			// in front: 8 booleans (8 bytes), 2 ints (8), 9 level ints (36) and 36 rank ints (144)
			// give 196 bytes.
			ByteArrayOutputStream baos=new ByteArrayOutputStream();
			dos=new DataOutputStream(baos);
			//角色信息 
			for(int i=0;i<4;i++)
			{
				dos.writeBoolean(openPower[i]);
				dos.writeBoolean(openShield[i]);
			}
			dos.writeInt(UserFile.playCnt);
			dos.writeInt(UserFile.gold);
			//赛车信息
			for (int c = 0; c < 3; c++){
				for (int a = 0; a < 3; a++){
					dos.writeInt(UserFile.level[c][a]);
				}
			}
			for (int r = 0; r < 3; r++){
				for (int c = 0; c < 12; c++){
					dos.writeInt(UserFile.level_best_rank[r][c]);
				}
			}
			// If any write above throws, the exception is swallowed and the racer file on disk
			// stays as it was.
			write_info_data(FILE_RACER,baos.toByteArray());
		} catch (Exception e) {
		} finally {
			if (dos != null) {
				try {
					dos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
	private static void load_racer_info(){
		DataInputStream dis = null;
		try {
			if (has_info_data(FILE_RACER)) {
				byte[] data = get_info_data(FILE_RACER);
				dis = new DataInputStream(new ByteArrayInputStream(data));
				
				//角色信息
				for(int i=0;i<4;i++)
				{
					// Power and shield flags are read in pairs for each index, matching the order
					// in save_racer_info.
					openPower[i]=dis.readBoolean();
					openShield[i]=dis.readBoolean();
				}
				UserFile.playCnt = dis.readInt();
				UserFile.gold = dis.readInt();				
				// 赛车信息
				for (int c = 0; c < 3; c++) {
					for (int a = 0; a < 3; a++) {
						UserFile.level[c][a] = dis.readInt();
					}
				}
				for (int r = 0; r < 3; r++) {
					for (int c = 0; c < 12; c++) {
						UserFile.level_best_rank[r][c] = dis.readInt();
					}
				}
			} else {
				// 创建新纪录
				init_racer_info();
			}
		} catch (Exception e) {
		} finally {
			if (dis != null) {
				try {
					dis.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	private static void init_record_info()
	{
		for (int c = 0; c < 12; c++)
		{
			modeA_finish_time[c] = 0;
		}
	}
	private static void save_record_info(){
		DataOutputStream dos = null;
		try {
			ByteArrayOutputStream baos=new ByteArrayOutputStream();
			dos=new DataOutputStream(baos);
			
			//记录信息
			for (int c = 0; c < 12; c++){
				// The record payload is 12 ints, or 48 bytes.
				dos.writeInt(UserFile.modeA_finish_time[c]);
			}
			write_info_data(FILE_RECORD,baos.toByteArray());
		} catch (Exception e) {
		} finally {
			if (dos != null) {
				try {
					dos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
	private static void load_record_info(){
		DataInputStream dis = null;
		try {
			if (has_info_data(FILE_RECORD)) {
				byte[] data = get_info_data(FILE_RECORD);
				dis = new DataInputStream(new ByteArrayInputStream(data));
				// 记录信息
				for (int c = 0; c < 12; c++) {
					UserFile.modeA_finish_time[c] = dis.readInt();
				}
			} else {
				// 创建新纪录
				init_record_info();
			}
		} catch (Exception e) {
		} finally {
			if (dis != null) {
				try {
					dis.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	private static void init_progress_info()
	{
		UserFile.character = 0;
		UserFile.racePlace = 0;
		UserFile.raceTrack = 0;
		UserFile.currentLevel = 0;
		
		//[角色][脚本]选项是否打开
		for(int s=0;s<3;s++)
		{
			for (int c = 0; c < 4; c++)
			{
				UserFile.dialog[s][c] = false;
			}
			for (int c = 0; c < 4; c++)
			{
				UserFile.place_open[s][c] = false;
			}
			for (int c = 0; c < 12; c++)
			{
				UserFile.level_open[s][c] = false;
			}
		}
	}
	
	public static void save_progress_info(){
		DataOutputStream dos = null;
		try {
			ByteArrayOutputStream baos=new ByteArrayOutputStream();
			dos=new DataOutputStream(baos);
			//单机游戏进度信息
			dos.writeInt(character);
			dos.writeInt(racePlace);
			dos.writeInt(raceTrack);
			dos.writeInt(currentLevel);
			
			//[角色][脚本]选项是否打开
			for(int s=0;s<3;s++)
			{
				// For each of the 3 rows, 4 dialog, 4 place and 12 level flags are written. These
				// 60 booleans follow 4 ints, for a 76-byte payload.
				for (int c = 0; c < 4; c++){
					dos.writeBoolean(dialog[s][c]);
				}
				for (int c = 0; c < 4; c++){
					dos.writeBoolean(place_open[s][c]);
				}
				for (int c = 0; c < 12; c++){
					dos.writeBoolean(level_open[s][c]);
				}
			}
			write_info_data(FILE_PROGRESS,baos.toByteArray());
		} catch (Exception e) {
		} finally {
			if (dos != null) {
				try {
					dos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
	private static void load_progress_info(){
		DataInputStream dis = null;
		try {
			if (has_info_data(FILE_PROGRESS)) {
				byte[] data = get_info_data(FILE_PROGRESS);
				dis = new DataInputStream(new ByteArrayInputStream(data));
				//单机游戏进度信息
				UserFile.character=dis.readInt();
				UserFile.racePlace = dis.readInt();
				UserFile.raceTrack = dis.readInt();
				UserFile.currentLevel=dis.readInt();
				
				/*读取脚本*/
				
				//[角色][脚本]选项是否打开
				UserFile.dialog = new boolean[3][4];
				UserFile.place_open = new boolean[3][4];
				UserFile.level_open = new boolean[3][12];

				for(int s=0;s<3;s++)
				{
					for (int c = 0; c < 4; c++)
					{
						UserFile.dialog[s][c] = dis.readBoolean();
					}
					for (int c = 0; c < 4; c++)
					{
						UserFile.place_open[s][c] = dis.readBoolean();
					}
					for (int c = 0; c < 12; c++)
					{
						UserFile.level_open[s][c] = dis.readBoolean();
					}
				}
			} else {
				// 创建新纪录
				init_progress_info();
			}
		} catch (Exception e) {
			// A failure at any point clears the whole progress through init_progress_info, into
			// whichever arrays are current at that moment.
			init_progress_info();
		} finally {
			if (dis != null) {
				try {
					dis.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	// 取得当前已解锁的数量
	public static int getCharacterLevelOpenNum(int role) {
		// role must be 0 to 2, or indexing level_open throws. Example: if only level_open[1][0]
		// and level_open[1][3] are true, role 1 gives 2.
		int num = 0;
		for (int j = 0; j < 12; j++) {
			if (level_open[role][j]) {
				num++;
			}
		}
		return num;
	}
	

	
	private static byte[] get_info_data(String recordstoreName) {
		byte[] byteData=null;
		DataInputStream dis=null;
		try {
			dis=new DataInputStream(MainManager.getInstance().getMain_app().openFileInput(recordstoreName));
			// This first int is the length prefix written by write_info_data, and it sizes the
			// array that receives the payload.
			int num = dis.readInt();
			byteData = new byte[num];
			dis.read(byteData);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (Exception e) {
		} finally {
			if (dis != null) {
				try {
					dis.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		// The result is null when the file is missing or the length cannot be read, and the load
		// methods treat that as a failed load.
		return byteData;
	}

	private static void write_info_data(String recordstoreName,
			byte[] info) {
		if (info == null) {
			return;
		}
		DataOutputStream dos = null;
		try {
			// MODE_PRIVATE replaces any existing file of this name instead of appending to it.
			dos=new DataOutputStream(MainManager.getInstance().getMain_app().openFileOutput(recordstoreName, Context.MODE_PRIVATE));
			// The prefix makes a 48-byte record payload into a 52-byte file.
			dos.writeInt(info.length);
			dos.write(info);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (dos != null) {
				try {
					dos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	private static boolean has_info_data(String recordstoreName) {
    	boolean result = false;
		FileInputStream fis=null;
		try {
			// The stream is opened only to test that the file exists, and is closed right away in
			// the finally block.
			fis=MainManager.getInstance().getMain_app().openFileInput(recordstoreName);
			result=true;
		} catch (FileNotFoundException e) 
        { 
			e.printStackTrace();
        }
		finally{
			if(fis!=null){
				try {
					fis.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return result;
	}
	
	private static void remove_info_data(String recordstoreName)
	{		
		// The next has_info_data check for this name returns false, so the matching load method
		// falls back to its init method.
		MainManager.getInstance().getMain_app().deleteFile(recordstoreName);
	}
}
