/*
 * Exercises the three mobs through Launcher. Before each test it loads the mod (doing the work
 * only on the first call), builds a stone-floored level and places a player two blocks from the
 * spawn point with an off-hand item raised. Mobs are spawned at (0.5, 1, 0.5) and the level is
 * advanced tick by tick. spawn and tick act on the level field, so tests that reassign it move
 * both to the new level.
 */
package com.teltavel.salmonsgenesisreincarnation.entities;

import static com.teltavel.salmonsgenesisreincarnation.init.ModEntityTypes.*;
import static net.minecraft.world.entity.ai.attributes.Attributes.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.function.BooleanSupplier;

import com.teltavel.salmonsgenesisreincarnation.SalmonsGenesisReincarnation;
import com.teltavel.salmonsgenesisreincarnation.client.models.SalmonModel;
import com.mojang.blaze3d.vertex.PoseStack;

import host.Launcher;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityTeleportEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;

class MobsTest {
	Level level;
	LocalPlayer player;

	@BeforeEach
	void start() throws Exception {
		Launcher.load(SalmonsGenesisReincarnation.class.getName());
		level = Launcher.world();
		player = Launcher.player(level, 0.5, 1, 2.5);
	}

	<T extends Mob> T spawn(RegistryObject<EntityType<T>> type) {
		return Launcher.spawn(type.get(), level, 0.5, 1, 0.5);
	}

	void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			level.tick();
	}

	/**
	 * Stops after 5000 ticks and then fails, so a condition that never holds cannot hang the test.
	 */
	void tickUntil(BooleanSupplier condition) {
		for (int i = 0; i < 5000 && !condition.getAsBoolean(); i++)
			level.tick();
		assertTrue(condition.getAsBoolean());
	}

	boolean shieldOnCooldown() {
		return player.m_36335_().m_41519_(Items.f_42740_);
	}

	@Test
	void startRegistersTheThreeMobsWithTheirAttributes() {
		assertEquals(List.of(SALMON.get(), COSMIC_STEVE.get(), IMMORTAL_GOLEM.get()), List.of("salmon", "cosmic_steve", "immortal_golem").stream()
				.map(name -> ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("salmonsgenesisreincarnation", name))).toList());
		Mob salmon = spawn(SALMON), steve = spawn(COSMIC_STEVE), golem = spawn(IMMORTAL_GOLEM);
		// Literal types match each getter's type, float, double or int, since List.equals compares
		// boxed values and 50f never equals 50.0.
		assertEquals(List.of(50f, 10.0, 2147483647f, 2147483647, 1000.0, 1000.0, 8000f, 12), List.of(salmon.m_21233_(), salmon.m_21133_(f_22281_), steve.m_21233_(), steve.m_21230_(),
				steve.m_21133_(f_22281_), steve.m_21133_(f_22277_), golem.m_21233_(), golem.m_21230_()));
	}

	@Test
	void salmonAndSteveWalkOnLandOnly() {
		var salmon = spawn(SALMON);
		var steve = spawn(COSMIC_STEVE);
		// Both are grounded and moving 0.1 along x; they share one block, so the water placed at
		// the salmon's spot covers Steve too.
		salmon.f_19861_ = steve.f_19861_ = true;
		salmon.m_20256_(new Vec3(0.1, 0, 0));
		steve.m_20256_(salmon.m_20184_());
		for (boolean water : new boolean[] {false, true}) {
			if (water)
				level.m_46597_(salmon.m_20183_(), Blocks.f_49990_.m_49966_(), 3);
			tick(1);
			assertEquals(List.of(!water, water, !water, water), List.of(salmon.walkAnimaitonState.m_216984_(), salmon.idleAnimationState.m_216984_(), steve.walkAnimaitonState.m_216984_(), steve.idleAnimationState.m_216984_()));
		}
	}

	// It jumps only while nothing broke.
	@Test
	void steveAndGolemBreakWhatTheyWalkInto() {
		// Each type is tried in a bare level first, where there is nothing to break, then facing
		// two blocks in the next column at heights 1 and 2.
		for (var type : List.of(COSMIC_STEVE.get(), IMMORTAL_GOLEM.get())) {
			level = new Level(false);
			Mob jumper = Launcher.spawn(type, level, 0.5, 1, 0.5);
			jumper.f_19862_ = jumper.f_19861_ = true;
			tick(1);
			assertEquals(0.42, jumper.m_20184_().f_82480_, 1e-9);
			level = Launcher.world();
			BlockPos stone = new BlockPos(1, 2, 0), bedrock = new BlockPos(1, 1, 0);
			level.m_46597_(stone, Blocks.f_50069_.m_49966_(), 3);
			level.m_46597_(bedrock, Blocks.f_50752_.m_49966_(), 3);
			Mob mob = Launcher.spawn(type, level, 0.5, 1, 0.5);
			mob.f_19862_ = mob.f_19861_ = true;
			// Griefing off comes first, so the upper block can only go in the tick with griefing
			// on; the lower one must outlast both.
			for (boolean griefing : new boolean[] {false, true}) {
				level.mobGriefing = griefing;
				tick(1);
				assertEquals(griefing, level.m_8055_(stone).m_60795_());
				assertEquals(0, mob.m_20184_().f_82480_);
			}
			assertFalse(level.m_8055_(bedrock).m_60795_());
		}
	}

	@Nested
	class SalmonTest {
		@Test
		void dodgesSomeHitsAndTakesOneHitCappedAtFourPerTenTicks() {
			var salmon = spawn(SALMON);
			DamageSource hit = DamageSource.m_19370_(player);
			// A false return is a dodge and must start the avoid animation; the loop stops at the
			// first hit that lands.
			while (!salmon.m_6469_(hit, 9))
				assertTrue(salmon.avoidAnimationState.m_216984_());
			// Nine ticks after the landed hit, sixty more all fail; the tenth tick lets the next
			// hit land.
			tick(9);
			for (int i = 0; i < 60; i++)
				assertFalse(salmon.m_6469_(hit, 9));
			assertTrue(salmon.avoidAnimationState.m_216984_());
			tick(1);
			while (!salmon.m_6469_(hit, 9));
			// 50 - 4 - 4 = 42: each landed 9-point hit takes four, and ten ticks are too few for
			// the forty-tick regeneration.
			assertEquals(42, salmon.m_21223_());
		}

		@Test
		void strikeGoesThroughARaisedShieldAndDisablesIt() {
			var salmon = spawn(SALMON);
			salmon.m_21153_(30);
			salmon.m_7327_(player);
			assertTrue(salmon.attackAnimationState.m_216984_());
			assertEquals(0.2, player.m_20184_().f_82480_);
			assertTrue(player.m_21223_() == 0 && !player.m_21254_() && shieldOnCooldown());
			// 34 = 30 + 4: the strike also heals the salmon by four.
			assertEquals(34, salmon.m_21223_());
			var golem = Launcher.spawn(IMMORTAL_GOLEM.get(), level, 0.5, 1, 5);
			salmon.m_7327_(golem);
			assertTrue(golem.m_21223_() < 8000);
		}

		@Test
		void regeneratesTwoEveryFortyTicks() {
			var salmon = spawn(SALMON);
			salmon.m_21153_(30);
			tick(39);
			assertEquals(30, salmon.m_21223_());
			tick(1);
			assertEquals(32, salmon.m_21223_());
		}

		@Test
		void ignoresDiscardingButNotOtherRemovals() {
			var salmon = spawn(SALMON);
			salmon.m_146870_();
			assertTrue(salmon.m_6084_());
			salmon.m_142687_(Entity.RemovalReason.KILLED);
			assertFalse(salmon.m_6084_());
		}

		@Test
		@SuppressWarnings("unchecked")
		void spawnsWithItsGearWhichItsRendererDrawsAtItsArms() {
			var salmon = spawn(SALMON);
			var drawn = Launcher.ITEM_IN_HAND_RENDERER.drawn;
			drawn.clear();
			((EntityRenderer<Salmon>) Launcher.RENDERERS.get(SALMON.get())).m_7392_(salmon, 0, 0, new PoseStack(), null, 0);
			assertEquals(List.of(Items.f_42388_, Items.f_42747_), drawn.stream().map(d -> d.stack().m_41720_()).toList());
			var arm = SalmonModel.createBodyLayer().m_171564_().m_171324_("left_arm");
			assertTrue(drawn.get(1).leftHand());
			// The off-hand item sits at the left arm's x offset in blocks, 5 / 16 = 0.3125, as the
			// root adds nothing.
			assertEquals(arm.f_104200_ / 16, drawn.get(1).at().f_82479_, 1e-6);
		}
	}

	@Nested
	class CosmicSteveTest {
		@Test
		void takesOneHitCappedAtOnePerFiftyTicks() {
			var steve = spawn(COSMIC_STEVE);
			// At 2147483647, floats are 128 or more apart, so a one-point loss shows only at a
			// small health like 100.
			steve.m_21153_(100);
			assertTrue(steve.m_6469_(DamageSource.f_19317_, 9));
			tick(49);
			assertFalse(steve.m_6469_(DamageSource.f_19317_, 9));
			tick(1);
			// Reset because the heal on every third tick raised it during the 50 ticks; 99 shows a
			// 9-point hit takes one.
			steve.m_21153_(100);
			assertTrue(steve.m_6469_(DamageSource.f_19317_, 9));
			assertEquals(99, steve.m_21223_());
		}

		@Test
		void strikeKillsAnUnshieldedTargetAndDisablesItsShield() {
			var steve = spawn(COSMIC_STEVE);
			steve.m_7327_(player);
			assertTrue(steve.attackAnimationState.m_216984_());
			// With the item still raised as Launcher left it, the first strike costs no health and
			// sets no cooldown.
			assertFalse(player.m_21223_() < 20 || shieldOnCooldown());
			player.m_5810_();
			steve.m_7327_(player);
			assertTrue(player.m_21223_() == 0 && shieldOnCooldown());
		}

		@Test
		void healsEveryThirdTick() {
			var steve = spawn(COSMIC_STEVE);
			steve.m_21153_(1000);
			tick(2);
			assertEquals(1000, steve.m_21223_());
			tick(1);
			assertEquals(1000 + 4831597, steve.m_21223_());
		}

		/**
		 * Registered as an instance, so its non-static handler binds; it counts posts and sends
		 * each teleport to x 5.5 unless told to cancel.
		 */
		public static class Listener {
			boolean cancel;
			int posted;

			@SubscribeEvent
			public void onEnderTeleport(EntityTeleportEvent.EnderEntity event) {
				posted++;
				event.setCanceled(cancel);
				event.setTargetX(5.5);
			}
		}

		@Test
		void teleportsFromBrightLightOntoGroundWhereAListenerMayMoveOrCancelIt() {
			var steve = spawn(COSMIC_STEVE);
			steve.m_21561_(true);
			tickUntil(() -> steve.m_20185_() != 0.5);
			assertEquals(1, steve.m_20186_());
			Listener listener = new Listener();
			MinecraftForge.EVENT_BUS.register(listener);
			tickUntil(() -> steve.m_20185_() == 5.5);
			listener.cancel = true;
			int posted = listener.posted;
			// Waits for a new post, not a time, so a cancelled attempt has happened before x is
			// checked.
			tickUntil(() -> listener.posted > posted);
			// The game bus is shared by every test, so the listener comes off before the asserts.
			MinecraftForge.EVENT_BUS.unregister(listener);
			assertEquals(5.5, steve.m_20185_());
			// This Steve spawns in a floorless level and must drop its target without teleporting.
			level = new Level(false);
			var floating = spawn(COSMIC_STEVE);
			floating.m_21561_(true);
			floating.m_6710_(player);
			tickUntil(() -> floating.m_5448_() == null);
			assertEquals(0.5, floating.m_20185_());
		}

		@Test
		void savesItsAttackTick() {
			CosmicSteve steve = spawn(COSMIC_STEVE), loaded = spawn(COSMIC_STEVE);
			steve.m_7822_((byte) 4);
			CompoundTag saved = new CompoundTag(), again = new CompoundTag();
			steve.m_7380_(saved);
			loaded.m_7378_(saved);
			loaded.m_7380_(again);
			assertEquals(30, again.m_128451_("AttackTick"));
		}
	}

	@Nested
	class ImmortalGolemTest {
		@Test
		void ignoresSomeDamageAndCapsTheRestAtAHundred() {
			var golem = spawn(IMMORTAL_GOLEM);
			AbstractArrow arrow = new AbstractArrow(null, level) {};
			for (DamageSource ignored : List.of(DamageSource.f_19315_, DamageSource.f_19312_, new DamageSource("trident"), new DamageSource("arrow", arrow)))
				assertFalse(golem.m_6469_(ignored, 250));
			golem.m_6469_(DamageSource.f_19317_, 250);
			tick(10);
			golem.m_6469_(DamageSource.m_19370_(player), 250);
			// 8000 - 250 + 10 - 100 = 7660: the first 250 is taken in full, ten ticks regenerate
			// ten, and the player's 250 is cut to 100.
			assertEquals(8000 - 250 + 10 - 100, golem.m_21223_());
		}

		@Test
		void strikeHitsTwiceHealsLiftsAndDisablesTheShieldOnlyIfTheFirstLands() {
			ImmortalGolem golem = spawn(IMMORTAL_GOLEM), target = Launcher.spawn(IMMORTAL_GOLEM.get(), level, 0.5, 1, 5);
			golem.m_21153_(1000);
			assertTrue(golem.m_7327_(target));
			// Two hits on the target: 8000 - 50 - 100 = 7850; the striker gains 50 + 8000 / 100 =
			// 130, and the target rises at 0.27 * 3 = 0.81.
			assertEquals(8000 - 50 - 100, target.m_21223_());
			assertEquals(1000 + 50 + 8000 / 100, golem.m_21223_());
			assertEquals(0.27 * (4 - 1), target.m_20184_().f_82480_, 1e-6);
			golem.m_7327_(player);
			// With the item raised, the strike sets no cooldown; after m_5810_ it does.
			assertFalse(shieldOnCooldown());
			player.m_5810_();
			golem.m_7327_(player);
			assertTrue(shieldOnCooldown());
		}

		boolean cameraShakes() {
			var angles = new ViewportEvent.ComputeCameraAngles(0, 10, 20);
			MinecraftForge.EVENT_BUS.post(angles);
			return angles.getYaw() != 10 || angles.getPitch() != 20;
		}

		@Test
		void strikeShakesTheCameraOfPlayersNearbyForItsDuration() {
			// The golem is at x 1000, far from the struck player, so the checks below show the
			// shake centres near the golem.
			Launcher.spawn(IMMORTAL_GOLEM.get(), level, 1000, 1, 0).m_7327_(player);
			player.m_6034_(1000, 1, 40);
			assertFalse(cameraShakes());
			// 40 blocks away is outside the radius, 5 inside; 110 ticks later the shake has ended.
			player.m_6034_(1000, 1, 5);
			assertTrue(cameraShakes());
			tick(110);
			assertFalse(cameraShakes());
		}

		@Test
		void regeneratesTenEveryTenTicks() {
			var golem = spawn(IMMORTAL_GOLEM);
			golem.m_21153_(1000);
			golem.m_7822_((byte) 4);
			tick(30);
			assertEquals(1030, golem.m_21223_());
			assertEquals(0, golem.getAttackAnimationTick());
		}

		@Test
		void targetsMonstersButNeverCreepers() {
			var golem = spawn(IMMORTAL_GOLEM);
			var creeper = Launcher.spawn(EntityType.f_20558_, level, 0.5, 1, 4);
			var salmon = Launcher.spawn(SALMON.get(), level, 0.5, 1, 9);
			tickUntil(() -> golem.m_5448_() != null);
			// The creeper is nearer, 3.5 blocks against 8.5, yet the salmon is chosen.
			assertSame(salmon, golem.m_5448_());
			golem.m_6710_(null);
			for (int i = 0; i < 200; i++)
				golem.m_7324_(creeper);
			assertNull(golem.m_5448_());
			for (int i = 0; i < 200 && golem.m_5448_() == null; i++)
				golem.m_7324_(salmon);
			assertSame(salmon, golem.m_5448_());
		}

		@Test
		void spawnsOnlyOnGroundWithRoomAndNothingInTheWay() {
			var golem = Launcher.spawn(IMMORTAL_GOLEM.get(), level, 10.5, 1, 10.5);
			assertTrue(golem.m_6914_(level));
			level.m_46597_(new BlockPos(10, 3, 10), Blocks.f_50069_.m_49966_(), 3);
			// A block at y 3 lies inside the golem's 2.7-high box from y 1.
			assertFalse(golem.m_6914_(level));
			golem.m_6034_(20.5, 1, 10.5);
			Launcher.spawn(SALMON.get(), level, 20.5, 1, 11);
			// The 1.4-wide golem spans z 9.8 to 11.2, so a salmon centred at z 11 overlaps it.
			assertFalse(golem.m_6914_(level));
		}

		@Test
		void clientFactoryBuildsAnUnpoweredGolemOfItsType() {
			var golem = IMMORTAL_GOLEM.get().customClientSpawn(new PlayMessages.SpawnEntity(), new Level(true));
			assertSame(IMMORTAL_GOLEM.get(), golem.m_6095_());
			assertFalse(golem.m_7090_());
		}
	}
}
