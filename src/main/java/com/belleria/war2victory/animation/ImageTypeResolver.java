/*
 * Maps an image type code to a ResourceType: 3 army, 5 officer, 6 rank, 7 position, and 4, 8 and 9
 * cimelia; 1, 2 and any other code fall back to other, so a value is always returned.
 */
package com.belleria.war2victory.animation;

/**
 *
 * 资源类型别解析器
 */
public final class ImageTypeResolver {

	/**
	 * 将图片类型ID转换为对应的资源类别
	 * @param type	图片类型ID
	 * @return
	 */
	public static ResourceType resolveType(final int type){
		ResourceType res = null;
		switch(type) {
			case 7: res = ResourceType.position; break;
			case 4: res = ResourceType.cimelia; break;
			case 9: res = ResourceType.cimelia; break;
			case 5: res = ResourceType.officer; break;
			case 6: res = ResourceType.rank; break;
			case 3: res = ResourceType.army; break;
			case 8: res = ResourceType.cimelia; break;
			case 1: res = ResourceType.other; break;
			case 2: res = ResourceType.other; break;
			default: res = ResourceType.other; break;
		}
		return res;
	}
}
