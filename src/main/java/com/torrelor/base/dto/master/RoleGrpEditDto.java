/*
 * Holds role group edit data: a BRoleGrpDto head with a list of BRoleDto body rows, plus static
 * helpers that prepare one BRoleDto body row.
 */
package com.torrelor.base.dto.master;

import com.torrelor.base.dbflute.dto.BRoleDto;
import com.torrelor.base.dbflute.dto.BRoleGrpDto;
import com.torrelor.base.dto.PagingDto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * ロールグループ編集のIODto。
 *
 */
public class RoleGrpEditDto extends PagingDto {

	/**
	 * BRoleDtoのbodyの補完処理
	 */
	public static BRoleDto chaseBRoleDtoBodyDto() {
		// Passes a new empty BRoleDto through the overload below.
		return chaseBRoleDtoBodyDto(new BRoleDto());
	}
	/**
	 * Returns the BRoleDto it receives unchanged, so a null argument comes back as null.
	 */
	public static BRoleDto chaseBRoleDtoBodyDto(BRoleDto bRole){
		// 何もしない
		return bRole;
	}

	public static class BRoleGrpEditData implements Serializable {
		public BRoleGrpDto head = new BRoleGrpDto();
		public List<BRoleDto> body = new ArrayList<BRoleDto>();
	}
	/**
	 * Starts non-null with an empty body list, so callers can add rows directly.
	 */
	public BRoleGrpEditData data = new BRoleGrpEditData();
}
