// Stand-in for StateDefinition.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;

public record StateDefinition<O, S>(BlockState any) {

	public S m_61090_() { return (S) any; }

	public record Builder<O, S>(Block owner, Map<Property<?>, Object> values) {
		public Builder(Block owner) { this(owner, new LinkedHashMap<>()); }

		public Builder<O, S> m_61104_(Property<?>... properties) {
			for (Property<?> property : properties) values.put(property, property.values.get(0));
			return this;
		}

		/**
		 * Builds only one state; the game builds every combination of property values.
		 */
		public StateDefinition<O, S> create() { return new StateDefinition<>(new BlockState(owner, values)); }
	}
}
